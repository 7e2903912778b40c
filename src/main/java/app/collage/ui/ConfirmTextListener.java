/*
 * Turns the text typed in CollageEditorActivity3's customEditText into a bitmap and adds it to
 * magicView as a selected sticker, then dismisses settxtDialog. Before the capture it drops the
 * edit text's focus, resets the tool button backgrounds with the done button highlighted, hides
 * the keyboard and turns off magicView's drawing mode.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

// Confirms text input and adds text sticker to MagicView
public final class ConfirmTextListener implements View.OnClickListener {

    public final CollageEditorActivity3 textEditor;

    public ConfirmTextListener(CollageEditorActivity3 textEditor) {
        this.textEditor = textEditor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 editor = this.textEditor;
        String text = editor.customEditText.getText().toString();
        // A blank entry only shows a toast and returns, so focus, buttons, keyboard and dialog
        // stay as they were and the user can keep typing.
        if (text.length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // exit edit mode
        editor.customEditText.setFocusableInTouchMode(false);
        editor.customEditText.setFocusable(false);
        editor.customEditText.clearFocus();

        // reset tool backgrounds
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.color.color_text2);

        // hide keyboard
        CollageEditorActivity3.hideKeyboard(editor, editor.customEditText);

        // leave drawing mode
        editor.magicView.drawingMode = false;

        // capture text
        View textCanvas = editor.customEditText;
        Bitmap bitmap;
        Canvas canvas;

        // An edit text that has never been measured reports height 0, and a bitmap of zero size
        // cannot be created, so it is measured and laid out at the origin first; a view already on
        // screen is captured at its current width and height.
        if (textCanvas.getMeasuredHeight() <= 0) {
            textCanvas.measure(-2, -2);
            bitmap = Bitmap.createBitmap(
                    textCanvas.getMeasuredWidth(),
                    textCanvas.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888
            );
            canvas = new Canvas(bitmap);
            textCanvas.layout(0, 0, textCanvas.getMeasuredWidth(), textCanvas.getMeasuredHeight());
        } else {
            bitmap = Bitmap.createBitmap(
                    textCanvas.getWidth(),
                    textCanvas.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            canvas = new Canvas(bitmap);
            // Laying out at its existing bounds leaves the view where it already is.
            textCanvas.layout(
                    textCanvas.getLeft(),
                    textCanvas.getTop(),
                    textCanvas.getRight(),
                    textCanvas.getBottom()
            );
        }

        // The bitmap has the view's size, so the whole text box, background included, becomes the
        // sticker image.
        textCanvas.draw(canvas);

        // get resources for StickerItem
        Resources resources = editor.getResources();
        StickerItem textItem = new StickerItem(bitmap, resources);

        // add to MagicView
        editor.magicView.addItem(textItem);
        textItem.clipEnabled = false;
        textItem.selected = true;

        editor.magicView.getImage().getWidth();
        editor.magicView.getImage().getHeight();
        editor.magicView.attachTo(editor);
        // Schedules the redraw that shows the new text sticker.
        editor.magicView.invalidate();

        // The dialog closes only after the sticker has been added to the view.
        editor.settxtDialog.dismiss();
    }
}
