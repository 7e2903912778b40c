/*
 * Confirms the text dialog in PhotoCollageActivity4. Non-empty text in textEditor is locked
 * against further editing. The keyboard is closed and the view is drawn into an ARGB_8888 bitmap.
 * That bitmap is wrapped in a selected StickerItem and added to collageView. The dialog in
 * textDialogHolder is dismissed only once the sticker is on the collage.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextConfirmClickListener2 implements View.OnClickListener {
    public final PhotoCollageActivity4 owner;

    public TextConfirmClickListener2(PhotoCollageActivity4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a short toast and leaves everything else, including
        // the dialog, as it was.
        if (this.owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Removing focusability before clearFocus stops the field from taking focus again and
        // reopening the keyboard while the bitmap is drawn.
        this.owner.textEditor.setFocusableInTouchMode(false);
        this.owner.textEditor.setFocusable(false);
        this.owner.textEditor.clearFocus();
        this.owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
        this.owner.doneTextButton.setBackgroundResource(R.color.color_text2);
        PhotoCollageActivity4.hideKeyboard(this.owner, this.owner.textEditor);
        // Turns off collageView's selectionEnabled flag before the new sticker is added.
        this.owner.collageView.selectionEnabled = false;
        // Render the text view into a bitmap; measure it first if it has not been laid out yet
        View textCell = this.owner.textEditor;
        Bitmap textBitmap;
        Canvas c;
        // An unmeasured view has zero height. It is measured and laid out at the origin with its
        // own size, so the bitmap gets real dimensions and draw has bounds to paint into.
        if (textCell.getMeasuredHeight() <= 0) {
            textCell.measure(-2, -2);
            textBitmap = Bitmap.createBitmap(textCell.getMeasuredWidth(), textCell.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            c = new Canvas(textBitmap);
            textCell.layout(0, 0, textCell.getMeasuredWidth(), textCell.getMeasuredHeight());
        } else {
            textBitmap = Bitmap.createBitmap(textCell.getWidth(), textCell.getHeight(), Bitmap.Config.ARGB_8888);
            c = new Canvas(textBitmap);
            textCell.layout(textCell.getLeft(), textCell.getTop(), textCell.getRight(), textCell.getBottom());
        }
        // Draws the text, background and gravity as currently shown into the bitmap, so the
        // sticker looks like the editor did at this moment.
        textCell.draw(c);
        Resources res = this.owner.getResources();
        StickerItem sticker = new StickerItem(textBitmap, res);
        // The sticker is added first and its flags are set afterwards. The view holds the same
        // object, so clipEnabled false and selected true still apply to it.
        this.owner.collageView.addItem(sticker);
        sticker.clipEnabled = false;
        sticker.selected = true;
        this.owner.collageView.getImage().getWidth();
        this.owner.collageView.getImage().getHeight();
        this.owner.collageView.attachTo(this.owner);
        this.owner.collageView.invalidate();
        this.owner.textDialogHolder.dismiss();
    }
}
