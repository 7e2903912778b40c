/*
 * Closes the given dialog and opens EffectSelectActivity with the item's image path as the
 * inputpath extra. It starts that screen with request code 101, so the result comes back to
 * CollageEditorActivity5's onActivityResult under that code.
 */
package app.collage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.EffectSelectActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;

public final class OpenEditorClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 activity;
    public final Dialog dialog;
    public final Object item;

    public OpenEditorClickListener(Dialog d, CollageEditorActivity5 act, Object i) {
        activity = act;
        dialog = d;
        item = i;
    }

    @Override
    public void onClick(View v) {
        // item must be a StickerItem, otherwise the cast below throws ClassCastException.
        dialog.dismiss();
        Intent intent = new Intent(activity, EffectSelectActivity.class);
        intent.putExtra("inputpath", ((StickerItem) item).imagePath);
        // Request code 101 is the value onActivityResult must check to tell this result apart from
        // results of other requests.
        activity.startActivityForResult(intent, 101);
    }
}
