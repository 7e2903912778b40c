/*
 * Turns the text typed in CollageEditorActivity5's text dialog into a sticker on the collage.
 * After checking that the text is not empty, it ends editing and marks the done button as active.
 * It then renders the edit text view into an ARGB_8888 bitmap, wraps that bitmap in a StickerItem
 * added to collageView, and closes the dialog. Every step reads or writes the activity's view
 * fields directly, so those fields must be bound before the first click.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ApplyTextClickListener implements View.OnClickListener {

	public final CollageEditorActivity5 owner;

	public ApplyTextClickListener(CollageEditorActivity5 collageEditorActivity5) {
		this.owner = collageEditorActivity5;
	}

	@Override
	public void onClick(View v) {
		CollageEditorActivity5 collageEditorActivity5 = owner;
		// Empty text stops here with a toast; the dialog stays open and nothing else changes.
		if (collageEditorActivity5.textEditor.getText().toString().length() == 0) {
			Toast.makeText(collageEditorActivity5, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// Taking focus away ends input on the field before its current look is copied into the
		// bitmap.
		collageEditorActivity5.textEditor.setFocusableInTouchMode(false);
		collageEditorActivity5.textEditor.setFocusable(false);
		collageEditorActivity5.textEditor.clearFocus();
		collageEditorActivity5.keyboardButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.fontButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.colorButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.textureButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.alignButton.setBackgroundResource(R.drawable.text_font);
		collageEditorActivity5.textDoneButton.setBackgroundResource(R.color.color_text2);
		CollageEditorActivity5.hideKeyboard(collageEditorActivity5, collageEditorActivity5.textEditor);
		collageEditorActivity5.collageView.interactive = false;
		// Render the edit text into a bitmap, measuring it first if it was never laid out
		Bitmap textBitmap = null;
		Canvas tmpCanvas = null;
		// A measured height of 0 or less means the view was never measured, so it is measured,
		// given a bitmap of its measured size and laid out at the origin to get non-zero bounds.
		// Otherwise the bitmap takes the view's current width and height, and layout is repeated
		// with its present bounds.
		if (collageEditorActivity5.textEditor.getMeasuredHeight() <= 0) {
			collageEditorActivity5.textEditor.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			textBitmap = Bitmap.createBitmap(
					collageEditorActivity5.textEditor.getMeasuredWidth(), collageEditorActivity5.textEditor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			tmpCanvas = new Canvas(textBitmap);
			collageEditorActivity5.textEditor.layout(0, 0, collageEditorActivity5.textEditor.getMeasuredWidth(),
					collageEditorActivity5.textEditor.getMeasuredHeight());
		} else {
			textBitmap = Bitmap.createBitmap(collageEditorActivity5.textEditor.getWidth(), collageEditorActivity5.textEditor.getHeight(), Bitmap.Config.ARGB_8888);
			tmpCanvas = new Canvas(textBitmap);
			collageEditorActivity5.textEditor.layout(collageEditorActivity5.textEditor.getLeft(), collageEditorActivity5.textEditor.getTop(), collageEditorActivity5.textEditor.getRight(), collageEditorActivity5.textEditor.getBottom());
		}
		// Drawing through tmpCanvas writes the view's pixels into textBitmap, which becomes the
		// sticker image.
		collageEditorActivity5.textEditor.draw(tmpCanvas);
		Resources resources = collageEditorActivity5.getResources();
		StickerItem item = new StickerItem(textBitmap, resources);
		collageEditorActivity5.collageView.addItem(item);
		// These flags are set on the same object collageView now holds, so they apply even though
		// addItem already ran.
		item.clipEnabled = false;
		item.selected = true;
		collageEditorActivity5.collageView.getImage().getWidth();
		collageEditorActivity5.collageView.getImage().getHeight();
		collageEditorActivity5.collageView.attach(collageEditorActivity5);
		collageEditorActivity5.collageView.invalidate();
		collageEditorActivity5.textDialog.dismiss();
	}
}
