/*
 * Handles a click by dismissing a dialog and starting EffectSelectActivity from the host. It
 * passes the StickerItem's imagePath as the inputpath extra and uses request code 101, so the
 * result comes back to the host's onActivityResult.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;

public final class DialogOkListener implements View.OnClickListener {
    public final PhotoCollageActivity2 host;
    public final Dialog dialog;
    public final Object data;

    public DialogOkListener(Dialog dialog, PhotoCollageActivity2 host, Object data) {
        this.host = host;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        final Intent i = new Intent(host, EffectSelectActivity.class);
        // data must be a StickerItem; any other type throws ClassCastException.
        i.putExtra("inputpath", ((StickerItem) data).imagePath);
        host.startActivityForResult(i, 101);
    }
}
