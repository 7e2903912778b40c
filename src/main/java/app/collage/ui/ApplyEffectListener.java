/*
 * On click, reads instagramPackage, instagram and imageFile from the ShareActivity it holds and
 * passes all three to that activity's shareToApp.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ShareActivity;

// Applies selected Instagram share action
public final class ApplyEffectListener implements View.OnClickListener {

    public final ShareActivity effectPanel;

    public ApplyEffectListener(ShareActivity effectPanel) {
        this.effectPanel = effectPanel;
    }

    @Override
    public void onClick(View view) {
        // The fields are read at click time, so the image file current at the tap is the one
        // shared.
        ShareActivity panel = this.effectPanel;
        panel.shareToApp(
                panel.instagramPackage,
                panel.instagram,
                panel.imageFile);
    }
}
