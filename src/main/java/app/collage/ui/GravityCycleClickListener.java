/*
 * Alignment button handler for PhotoCollageActivity. It highlights the align button and advances
 * the text editor's gravity one step. The owner's selectedTab field remembers the current step
 * between clicks.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class GravityCycleClickListener implements View.OnClickListener
{
    public final PhotoCollageActivity owner;

    public GravityCycleClickListener(PhotoCollageActivity owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        // Only the align button gets the color_text2 highlight; the other tab buttons get the
        // text_font drawable.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.owner.fontButton.setBackgroundResource(R.drawable.text_font);
        this.owner.colorButton.setBackgroundResource(R.drawable.text_font);
        this.owner.textureButton.setBackgroundResource(R.drawable.text_font);
        this.owner.alignButton.setBackgroundResource(R.color.color_text2);
        this.owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Cycles the text alignment: center -> left -> right -> center
        if(this.owner.selectedTab != 1)
        {
            // selectedTab uses 1 for center, 2 for left and 3 for right. Any other value, such as
            // 0, falls through both branches and leaves gravity, icon and selectedTab unchanged.
            if(this.owner.selectedTab == 2)
            {
                // Example: with selectedTab at 2 (left), a click sets it to 3, right-aligns the
                // editor and shows the text_font_4 icon.
                this.owner.selectedTab = 3;
                this.owner.textEditor.setGravity(Gravity.RIGHT);
                this.owner.alignButton.setImageResource(R.drawable.text_font_4);
            }
            else if(this.owner.selectedTab == 3)
            {
                this.owner.selectedTab = 1;
                this.owner.textEditor.setGravity(Gravity.CENTER);
                this.owner.alignButton.setImageResource(R.drawable.text_font_2);
            }
        }
        else
        {
            // From center (1), the next step is left (2), shown with the text_font_3 icon.
            this.owner.selectedTab = 2;
            this.owner.textEditor.setGravity(Gravity.LEFT);
            this.owner.alignButton.setImageResource(R.drawable.text_font_3);
        }
    }
}
