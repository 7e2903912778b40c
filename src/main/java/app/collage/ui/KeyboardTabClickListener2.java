/*
 * Click handler for the keyboard tab of CollageEditorActivity2's text tools. It marks the keyboard
 * icon active with color_text2 and resets the other five icons to text_font. It then toggles the
 * soft keyboard with SHOW_FORCED, which shows it when hidden and hides it when shown.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class KeyboardTabClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public KeyboardTabClickListener2(CollageEditorActivity2 editor){
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The same color_text2 versus text_font pairing is used by TextTabClickListener to show
        // which tab is selected.
        this.editor.keyboardIcon.setBackgroundResource(R.color.color_text2);
        this.editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.alignIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
