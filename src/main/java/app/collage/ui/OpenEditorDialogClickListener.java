/*
 * Closes a dialog and starts EffectSelectActivity from PhotoCollageActivity3 for the image of the
 * StickerItem given as data. Request code 101 lets the activity's onActivityResult tell this
 * result apart from others.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;

public final class OpenEditorDialogClickListener implements View.OnClickListener {

	public final Dialog dialog;
	public final PhotoCollageActivity3 host;
	public final Object data;

	public OpenEditorDialogClickListener(Dialog dialog, PhotoCollageActivity3 host, Object data) {
		this.host = host;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Activity activity = host;
		Intent intent = new Intent(activity, EffectSelectActivity.class);
		// data must be a StickerItem, or the cast throws ClassCastException. Its imagePath is sent
		// under the "inputpath" extra.
		intent.putExtra("inputpath", ((StickerItem)data).imagePath);
		activity.startActivityForResult(intent, 101);
	}
}
