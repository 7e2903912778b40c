/*
 * EditText that hides the soft keyboard when Back arrives, before the input method sees the key,
 * and then lets the key carry on as usual.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BackAwareEditText extends EditText {
    public final Context context ;

    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager imm =
                    (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    this.getWindowToken(), 0);
        }
        // Returning false lets Back continue to normal dispatch after the keyboard is hidden.
        return false;
    }
}
