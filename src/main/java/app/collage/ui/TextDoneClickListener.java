/*
 * Commits the text typed in the editor's text dialog: rejects empty input, ends editing and resets
 * the tool buttons, then renders the edit field into a bitmap that is added to the collage view as
 * a selected sticker before the dialog closes.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextDoneClickListener implements View.OnClickListener {

    public final CollageActivity editor;

    public TextDoneClickListener(CollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(final View v) {
        CollageActivity editor = this.editor;
        // Empty text shows a toast and returns early, leaving the dialog open and the field still
        // focusable.
        if (editor.customEditText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Focus is taken off the field so it stops taking input before it is rendered.
        editor.customEditText.setFocusableInTouchMode(false);
        editor.customEditText.setFocusable(false);
        editor.customEditText.clearFocus();

        // Every tool button returns to the plain background, while the done button gets its own
        // colour.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);

        editor.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageActivity.hideKeyboard(editor, editor.customEditText);
        editor.collageView.textEditing = false;
        // Render the text field into a bitmap so it can be placed as a sticker
        View textView = editor.customEditText;
        Bitmap viewBm;
        Canvas viewCanvas;
        // A measured height of zero or less means the field has not been laid out yet, so it is
        // measured and laid out at the origin to get a size for the bitmap.
        if (textView.getMeasuredHeight() <= 0) {
            textView.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            viewBm = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBm);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        } else {
            // Otherwise the bitmap matches the field's current on-screen size and the field keeps
            // its existing bounds.
            viewBm = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBm);
            textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
        }
        textView.draw(viewCanvas);

        Resources resources = editor.getResources();
        final StickerItem editableTextItem =
            new StickerItem(viewBm, resources);
        editor.collageView.addSticker(editableTextItem);
        // These flags are set after the sticker is added, turning off its clipping and making it
        // the selected item.
        editableTextItem.clipEnabled = false;
        editableTextItem.selected = true;

        editor.collageView.getImage().getWidth();
        editor.collageView.getImage().getHeight();
        editor.collageView.bindHost(editor);
        editor.collageView.invalidate();
        editor.textDialog.dismiss();
    }

}
