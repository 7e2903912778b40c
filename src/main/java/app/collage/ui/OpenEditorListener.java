/*
 * Click handler that closes its dialog and starts EffectSelectActivity for a result. It passes the
 * StickerItem's imagePath under the extra key "inputpath". The result returns to
 * PhotoCollageActivity4 with request code 101.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

public final class OpenEditorListener implements View.OnClickListener {

    public final PhotoCollageActivity4 activity;

    public final Dialog dialog;

    /**
     * Must be a StickerItem, because onClick casts it without a check.
     */
    public final Object item;

    public OpenEditorListener(Dialog dialog2, PhotoCollageActivity4 photo, Object obj) {
        this.activity = photo;
        this.dialog = dialog2;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        PhotoCollageActivity4 activity1 = this.activity;
        Intent intent = new Intent(activity1, EffectSelectActivity.class);
        intent.putExtra("inputpath", ((StickerItem) this.item).imagePath);
        // The activity's result handling must match request code 101.
        activity1.startActivityForResult(intent, 101);
    }
}
