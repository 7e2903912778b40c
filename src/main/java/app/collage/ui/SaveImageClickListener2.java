/*
 * Closes the dialog, then decodes the StickerItem's image, scaled to the screen's pixel size, into
 * PhotoCollageActivity3's currentBitmap. It mirrors that bitmap left to right and hands the
 * mirrored copy to a BitmapSaveTask run with the activity's fontName. When decoding returns null,
 * nothing is flipped or saved.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

import java.io.File;
import util.BitmapDecoder;

public final class SaveImageClickListener2 implements View.OnClickListener {

	public final PhotoCollageActivity3 host;
	public final Dialog dialog;
	public final Object data;

	public SaveImageClickListener2(Dialog dialog, PhotoCollageActivity3 host, Object data) {
		this.host = host;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		new Point();
		File photoDir = PhotoCollageActivity3.effectsDirectory;
		PhotoCollageActivity3 testActivity = host;
		DisplayMetrics display = testActivity.getResources().getDisplayMetrics();
		Point screenSize = new Point(display.widthPixels, display.heightPixels);
		// The decode happens outside the try block, so a failure here is not caught. The decoded
		// bitmap stays in currentBitmap unflipped, and only the copy is mirrored.
		testActivity.currentBitmap = BitmapDecoder.decodeScaled(testActivity, screenSize.x, screenSize.y, ((StickerItem)data).imagePath.toString());
		try {
			if (testActivity.currentBitmap != null) {
				Bitmap bitmap = testActivity.currentBitmap;
				// Mirror the bitmap horizontally
				Matrix matrix = new Matrix();
				// preScale(-1, 1) negates x, so in a 100-pixel-wide image the pixel at x=0 ends up
				// at x=99. createBitmap with filter true then builds the new mirrored bitmap.
				matrix.preScale(-1.0f, 1.0f);
				Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				BitmapSaveTask saveBitmapTask = new BitmapSaveTask(testActivity, flipped, 9);
				String name = testActivity.fontName;
				saveBitmapTask.execute(new String[] { name });
			}
		} catch (Exception e) {
			// Any exception from the flip or from starting the task is printed and the click
			// simply ends.
			e.printStackTrace();
		}
	}
}
