/*
 * Click handler that removes one given sticker object from the stickers collection of
 * CollageEditorActivity's brushView. It then redraws that view and dismisses the dialog it was
 * constructed with.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.BrushView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;

// Custom click listener for delete sticker
public final class DeleteStickerListener implements View.OnClickListener {

    public final CollageEditorActivity editor;

    /**
     * Removed by object, so a sticker that is not in the collection leaves it unchanged, and the
     * dialog still closes.
     */
    public final Object sticker;
    public final Dialog dialog;

    // Constructor to initialize listener components
    public DeleteStickerListener(Dialog dialog, CollageEditorActivity editor, Object sticker) {
        this.editor = editor;
        this.sticker = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Remove sticker from editor canvas
        BrushView brushView = this.editor.brushView;
        brushView.stickers.remove(this.sticker);
        brushView.invalidate();

        // Refresh editor view
        this.editor.brushView.invalidate();
        // Dismissal comes last, so an exception during removal would leave the dialog open.
        this.dialog.dismiss();
    }
}
