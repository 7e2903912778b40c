/*
 * Turns the text typed into the owner's edit field into a sticker on the collage. Empty text only
 * shows a toast. Otherwise the handler locks the field and highlights only the done-text button.
 * It then hides the keyboard, renders the field into an ARGB_8888 bitmap and wraps it in a
 * StickerItem added to the collage view. Last, it redraws the view and closes the text dialog. All
 * the state it touches lives on the owner activity.
 */
package app.collage.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ApplyTextClickListener3 implements View.OnClickListener
{
    public final PhotoCollageActivity2 owner;

    public ApplyTextClickListener3(PhotoCollageActivity2 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // Only a zero-length string is refused, so text made only of spaces still becomes a
        // sticker.
        if(this.owner.customEditText.getText().toString().length() == 0)
        {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Removing focusability and focus stops the field from taking more input once its text
            // has become a bitmap.
            this.owner.customEditText.setFocusableInTouchMode(false);
            this.owner.customEditText.setFocusable(false);
            this.owner.customEditText.clearFocus();
            // Each tab button gets the text_font drawable and only the done-text button gets the
            // color_text2 highlight.
            this.owner.doneKeyboardButton.setBackgroundResource(R.drawable.text_font);
            this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
            this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
            this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
            this.owner.alignButton.setBackgroundResource(R.drawable.text_font);
            this.owner.doneTextButton.setBackgroundResource(R.color.color_text2);
            PhotoCollageActivity2.hideKeyboard(this.owner, this.owner.customEditText);
            // interactive stays false after this handler, and nothing here restores it.
            this.owner.collageView.interactive = false;
            View customText = this.owner.customEditText;
            // Render the text view into a bitmap so it can be placed as a sticker
            Bitmap b;
            Canvas c = null;
            // A measured height of zero or less means the view was never measured, so it is
            // measured and laid out at the origin before its size is used for the bitmap.
            if(customText.getMeasuredHeight() <= 0)
            {
                customText.measure(-2, -2);
                b = Bitmap.createBitmap(customText.getMeasuredWidth(), customText.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                c = new Canvas(b);
                customText.layout(0, 0, customText.getMeasuredWidth(), customText.getMeasuredHeight());
            }
            else
            {
                // A view that has already been measured keeps its current size and position; the
                // bitmap matches its width and height.
                b = Bitmap.createBitmap(customText.getWidth(), customText.getHeight(), Bitmap.Config.ARGB_8888);
                c = new Canvas(b);
                customText.layout(customText.getLeft(), customText.getTop(), customText.getRight(), customText.getBottom());
            }

            customText.draw(c);
            StickerItem text = new StickerItem(b, this.owner.getResources());
            this.owner.collageView.addItem(text);
            // The flags are set after addItem, on the same object the view now holds.
            text.clipEnabled = false;
            text.selected = true;
            this.owner.collageView.getImage().getWidth();
            this.owner.collageView.getImage().getHeight();
            this.owner.collageView.setOwner(this.owner);
            this.owner.collageView.invalidate();
            this.owner.textDialog.dismiss();
        }
    }
}
