/*
 * Click handler that turns the text typed in PhotoCollageActivity's textEditor into a sticker.
 * Empty text only shows a toast. Otherwise editing is locked, the done button is highlighted, the
 * keyboard is hidden and collageView drawing is turned off. The edit view is then rendered into an
 * ARGB_8888 bitmap and wrapped in a StickerItem. That sticker is added to collageView, selected
 * and without clipping. Finally the view is attached to the activity and redrawn, and the text
 * dialog is closed.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class SaveTextImageListener implements View.OnClickListener {

    public final PhotoCollageActivity editor;

    public SaveTextImageListener(PhotoCollageActivity collageActivity) {
        this.editor = collageActivity;
    }

    @Override
    public void onClick(View view) {
        final PhotoCollageActivity editor = this.editor;
        // Only a length of zero is rejected, so whitespace-only text passes and becomes a sticker.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disable text editing
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();

        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.color.color_text2);
        PhotoCollageActivity.hideKeyboard(editor, editor.textEditor);
        editor.collageView.drawingEnabled = false;


        Canvas canvas;
        View view1 = editor.textEditor;
        Bitmap viewBitmap;
        // A view that has not been laid out has height 0. It is measured and laid out at the
        // origin to get a size for the bitmap; otherwise its current bounds are used. createBitmap
        // throws if either size is still 0.
        if (view1.getMeasuredHeight() <= 0) {  // if height <=0
            view1.measure(-2, -2);
            viewBitmap = Bitmap.createBitmap(view1.getMeasuredWidth(), view1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(viewBitmap);
            view1.layout(0, 0, view1.getMeasuredWidth(), view1.getMeasuredHeight());
        } else {
            viewBitmap = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(viewBitmap);
            // Laying out with the view's own bounds keeps it in place before drawing.
            view1.layout(view1.getLeft(), view1.getTop(), view1.getRight(), view1.getBottom());
        }
        // Draws the view's current content, including its text and background, into the bitmap.
        view1.draw(canvas);

        // Create new sticker from the rendered bitmap
        Resources resources = editor.getResources();
        Bitmap stickerBmp = viewBitmap;
        StickerItem stickerItem = new StickerItem(stickerBmp, resources);

        // Add sticker to the collage view
        editor.collageView.addItem(stickerItem);
        // The flags are set after addItem, on the same object the collage view now holds.
        stickerItem.clipEnabled = false;
        stickerItem.selected = true;

        editor.collageView.getImage().getWidth();
        editor.collageView.getImage().getHeight();
        editor.collageView.attachTo(editor);

        // Refresh view and dismiss dialog
        editor.collageView.invalidate();
        // The dialog closes only after the sticker is added; with empty text it stays open.
        editor.textDialog.dismiss();
    }
}
