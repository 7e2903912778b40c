/*
 * Finishes text entry in CollageEditorActivity2. Empty text only shows a toast. Otherwise the
 * editor loses focus, the done button is marked active, and the keyboard is hidden. The text box
 * is then drawn into a bitmap, which is added to magicView as a new selected StickerItem before
 * the text dialog closes.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextConfirmClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 owner;

    public TextConfirmClickListener(CollageEditorActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 ctx = this.owner;
        if (ctx.textEditor.getText().toString().length() == 0) {
            Toast.makeText(ctx, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed so the field stops taking input once the text has been placed.
        ctx.textEditor.setFocusableInTouchMode(false);
        ctx.textEditor.setFocusable(false);
        ctx.textEditor.clearFocus();
        ctx.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        ctx.fontIcon.setBackgroundResource(R.drawable.text_font);
        ctx.colorIcon.setBackgroundResource(R.drawable.text_font);
        ctx.textureIcon.setBackgroundResource(R.drawable.text_font);
        ctx.alignIcon.setBackgroundResource(R.drawable.text_font);
        ctx.textDoneIcon.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity2.hideKeyboard(ctx, ctx.textEditor);
        ctx.magicView.drawingEnabled = false;
        View v = ctx.textEditor;
        Bitmap result;
        Canvas canvas;
        // A field that has not been laid out has zero measured height, so it is measured at its
        // wrapped size and laid out at the origin; otherwise its current size and bounds are
        // reused.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(-2, -2);
            // createBitmap rejects a zero width or height, so the field must measure to a non-zero
            // size.
            result = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(result);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        } else {
            result = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(result);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        }
        v.draw(canvas);
        Resources r = ctx.getResources();
        StickerItem s = new StickerItem(result, r);
        ctx.magicView.addLayer(s);
        // The clip and selection flags are set after addLayer, on the same object the view now
        // holds.
        s.clipEnabled = false;
        s.selected = true;
        ctx.magicView.getImage().getWidth();
        ctx.magicView.getImage().getHeight();
        ctx.magicView.attachTo(ctx);
        ctx.magicView.invalidate();
        ctx.textDialog.dismiss();
    }
}
