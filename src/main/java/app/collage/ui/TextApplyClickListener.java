/*
 * Turns the text typed in CollageEditorActivity4's text dialog into a bitmap sticker on magicView.
 * Empty text only shows a toast and changes nothing. Otherwise the editor loses focus, the done
 * button gets the color_text2 highlight and the other five tab buttons get text_font, and the
 * keyboard is hidden. The EditText is then drawn into a new ARGB_8888 bitmap that becomes a
 * selected, unclipped StickerItem. Finally magicView is given its owner and redrawn, and the
 * dialog closes.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextApplyClickListener implements View.OnClickListener
{
    public final CollageEditorActivity4 editor;

    public TextApplyClickListener(CollageEditorActivity4 activity4)
    {
        editor = activity4;
    }

    @Override
    public void onClick(View view)
    {

        // length() counts spaces, so text made only of spaces passes this check and is turned into
        // a sticker.
        if (editor.textEditor.getText().toString().length() == 0)
        {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            // Returning here leaves focus, buttons and the dialog untouched, so the user can type
            // and try again.
            return;
        }

        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity4.hideKeyboard(editor, editor.textEditor);
        // Brush drawing is turned off while the new sticker is added.
        editor.magicView.editingEnabled = false;
        View view_text = editor.textEditor;
        Bitmap create_bitmap;
        Canvas canvas;
        Bitmap bitmap;
        // Render the text view into a bitmap, measuring it first if it has not been laid out yet
        if (view_text.getMeasuredHeight() <= 0)
        {
            view_text.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            create_bitmap = Bitmap.createBitmap(view_text.getMeasuredWidth(), view_text.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(create_bitmap);
            view_text.layout(0, 0, view_text.getMeasuredWidth(), view_text.getMeasuredHeight());
            bitmap = create_bitmap;
        }else{
            // A view that has already been laid out is copied at its current size; both sizes must
            // be positive, because Bitmap.createBitmap rejects a zero width or height.
            create_bitmap = Bitmap.createBitmap(view_text.getWidth(), view_text.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(create_bitmap);
            view_text.layout(view_text.getLeft(), view_text.getTop(), view_text.getRight(), view_text.getBottom());
            bitmap = create_bitmap;
        }

        // View.draw paints from the canvas origin, so the bitmap holds only the text box and its
        // background at top left.
        view_text.draw(canvas);
        Resources resources = editor.getResources();
        // The sticker holds a snapshot of the pixels, so later edits to textEditor do not change
        // the added sticker.
        StickerItem item = new StickerItem(bitmap, resources);
        editor.magicView.addSticker(item);
        item.clipEnabled = false;
        item.selected = true;
        editor.magicView.getImage().getWidth();
        editor.magicView.getImage().getHeight();
        editor.magicView.setOwner(editor);
        editor.magicView.invalidate();
        // The dialog closes only on this success path.
        editor.textDialog.dismiss();
    }
}
