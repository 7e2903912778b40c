package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

// Highlights the keyboard button and toggles the soft keyboard
public final class ShowKeyboardListener implements View.OnClickListener {

    public final CollageEditorActivity colorPanel;

    public ShowKeyboardListener(CollageEditorActivity colorPanel) {
        this.colorPanel = colorPanel;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is toggled, not just shown, so a second tap while it is up hides it. The
        // highlight is set either way.
        CollageEditorActivity editor = this.colorPanel;

        // Only the keyboard icon gets the highlight colour; the other five return to the plain
        // drawable.
        editor.keyboardIcon.setBackgroundResource(R.color.color_text2);
        editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        editor.alignIcon.setBackgroundResource(R.drawable.text_font);
        editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);

        ((InputMethodManager) editor.getSystemService("input_method"))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
