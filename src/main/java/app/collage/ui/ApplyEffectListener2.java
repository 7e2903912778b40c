/*
 * On click, reads facebookPackage, facbook and imageFile from the ShareActivity it holds and
 * passes all three to that activity's shareToApp.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ShareActivity;

// Applies selected Facebook share action
public final class ApplyEffectListener2 implements View.OnClickListener {

    public final ShareActivity effectPanel;

    public ApplyEffectListener2(ShareActivity effectPanel) {
        this.effectPanel = effectPanel;
    }

    @Override
    public void onClick(View view) {
        // The fields are read at click time, so the image file current at the tap is the one
        // shared.
        ShareActivity panel = this.effectPanel;
        panel.shareToApp(
                panel.facebookPackage,
                panel.facbook,
                panel.imageFile);
    }
}
