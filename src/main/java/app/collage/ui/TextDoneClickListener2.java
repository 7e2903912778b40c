/*
 * Does for CollageEditorActivity what TextApplyClickListener does for CollageEditorActivity4. It
 * checks the input and resets the six tab buttons so that only imgTextDone shows color_text2. It
 * then hides the keyboard, draws textInput into an ARGB_8888 bitmap, and adds that bitmap to
 * brushView as a selected, unclipped StickerItem. Empty input shows a toast and returns before any
 * field is touched, leaving the dialog open. After the sticker is added, brushView.loadSticker
 * receives the activity and the view is redrawn.
 */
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
 * Turns the text typed in CollageEditorActivity's dialog into a bitmap sticker on brushView and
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
        // length() counts spaces, so input made only of spaces passes this check and is rendered
        // as a sticker.
        if (editor.textInput.getText().toString().length() == 0)
        {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            // Nothing has changed yet when this returns, so the dialog stays ready for input.
            return;
        }

        editor.textInput.setFocusableInTouchMode(false);
        editor.textInput.setFocusable(false);
        editor.textInput.clearFocus();
        editor.imageKeyboardSelect.setBackgroundResource(R.drawable.text_font);
        editor.imgtextFont.setBackgroundResource(R.drawable.text_font);
        editor.imgtextcolor.setBackgroundResource(R.drawable.text_font);
        editor.imgtexttexture.setBackgroundResource(R.drawable.text_font);
        editor.imgtextalign.setBackgroundResource(R.drawable.text_font);
        editor.imgTextDone.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity.hideKeyboard(editor, editor.textInput);
        // Drawing is switched off, so the next touch moves the new sticker instead of drawing.
        editor.brushView.dragEnabled = false;
        View view_text = editor.textInput;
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

        // View.draw paints from the canvas origin, so the bitmap holds only the input box and its
        // background at top left.
        view_text.draw(canvas);
        Resources resources = editor.getResources();
        // The sticker holds a snapshot of the pixels, so typing in textInput afterwards does not
        // change it.
        StickerItem item = new StickerItem(bitmap, resources);
        editor.brushView.addSticker(item);
        item.clipEnabled = false;
        item.selected = true;
        editor.brushView.getImage().getWidth();
        editor.brushView.getImage().getHeight();
        // The activity is handed to brushView after the sticker is added and before the redraw
        // that shows it.
        editor.brushView.loadSticker(editor);
        editor.brushView.invalidate();
        // The dialog is dismissed only on this success path.
        editor.textDialog.dismiss();
    }
}
