/*
 * Highlights the align button and moves the editor text to the next alignment on each click. The
 * host's pageNumber holds the current step, and the align icon is swapped to match the new
 * gravity.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextAlignToggleListener implements View.OnClickListener {
    public final CollageEditorActivity5 host;

    public TextAlignToggleListener(CollageEditorActivity5 collageEditorActivity5) {
        this.host = collageEditorActivity5;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity5 host = this.host;
        host.keyboardButton.setBackgroundResource(R.drawable.text_font);
        host.fontButton.setBackgroundResource(R.drawable.text_font);
        host.colorButton.setBackgroundResource(R.drawable.text_font);
        host.textureButton.setBackgroundResource(R.drawable.text_font);
        host.alignButton.setBackgroundResource(R.color.color_text2);
        host.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Cycle the text gravity: left (3), right (5), center (17)
        int i = host.pageNumber;
        ImageView alignButton;
        int imageRes;
        // pageNumber moves 1 to 2 to 3 and back to 1. For example, a tap at 1 sets LEFT with
        // text_font_3, the next tap sets RIGHT with text_font_4, and the one after sets CENTER
        // with text_font_2.
        if (i == 1) {
            host.pageNumber = 2;
            host.textEditor.setGravity(Gravity.LEFT);
            alignButton = host.alignButton;
            imageRes = R.drawable.text_font_3;
        } else if (i == 2) {
            host.pageNumber = 3;
            host.textEditor.setGravity(Gravity.RIGHT);
            alignButton = host.alignButton;
            imageRes = R.drawable.text_font_4;
        } else {
            // With pageNumber outside 1 to 3, the button highlight has already changed, but
            // gravity, icon and pageNumber stay as they are, so every later tap also stops here.
            if (i != 3) {
                return;
            }
            host.pageNumber = 1;
            host.textEditor.setGravity(Gravity.CENTER);
            alignButton = host.alignButton;
            imageRes = R.drawable.text_font_2;
        }
        alignButton.setImageResource(imageRes);
    }
}
