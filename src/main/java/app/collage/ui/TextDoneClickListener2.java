package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Turns the text typed in CollageEditorActivity's dialog into a bitmap sticker on magicView and
 * then closes the dialog.
 */
public final class TextDoneClickListener2 implements View.OnClickListener
{
    public final CollageEditorActivity editor;

    public TextDoneClickListener2(CollageEditorActivity activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Empty text is refused before any state changes, so the dialog stays open and no blank
        // sticker is made.
        if (editor.textEditor.getText().toString().length() == 0)
        {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Dropping focus first keeps the cursor and selection highlight out of the rendered
        // bitmap.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        // Only the Done button gets the highlight colour; every other tab button is reset to the
        // plain drawable.
        editor.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity.hideKeyboard(editor, editor.textEditor);
        // Touch on the canvas is disabled while the new sticker is placed.
        editor.magicView.touchEnabled = false;
        View view_text = editor.textEditor;
        Bitmap create_bitmap;
        Canvas canvas;
        Bitmap bitmap;
        // Render the text view into a bitmap, measuring it first if it has not been laid out yet
        if (view_text.getMeasuredHeight() <= 0)
        {
            view_text.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // ARGB_8888 keeps an alpha channel, so pixels the view leaves unpainted stay
            // transparent on the sticker.
            create_bitmap = Bitmap.createBitmap(view_text.getMeasuredWidth(), view_text.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(create_bitmap);
            view_text.layout(0, 0, view_text.getMeasuredWidth(), view_text.getMeasuredHeight());
            bitmap = create_bitmap;
        }else{
            create_bitmap = Bitmap.createBitmap(view_text.getWidth(), view_text.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(create_bitmap);
            view_text.layout(view_text.getLeft(), view_text.getTop(), view_text.getRight(), view_text.getBottom());
            bitmap = create_bitmap;
        }

        // This draws at the size laid out just above, so the bitmap and the view match pixel for
        // pixel.
        view_text.draw(canvas);
        Resources resources = editor.getResources();
        StickerItem item = new StickerItem(bitmap, resources);
        editor.magicView.addSticker(item);
        // The flags are set after addSticker on the same object, so the added sticker still sees
        // them.
        item.clipEnabled = false;
        item.selected = true;
        editor.magicView.getImage().getWidth();
        editor.magicView.getImage().getHeight();
        editor.magicView.setOwner(editor);
        editor.magicView.invalidate();
        // The dialog is dismissed last, after the sticker exists and a redraw is queued.
        editor.textDialog.dismiss();
    }
}
