/*
 * Runs later on the UI thread after a focus listener posts it to a view, so the keyboard request
 * is made only once the focus change has finished. Every branch takes the same two steps: it gets
 * the InputMethodManager through the listener's host and asks it to show the keyboard for that
 * host's edit field.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Shows the soft keyboard for the text field of the focus listener's screen
public final class ShowKeyboardRunnable implements Runnable {
    public final View.OnFocusChangeListener listener;
    public final int type;

    public ShowKeyboardRunnable(View.OnFocusChangeListener listener, int value) {
        type = value;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // type picks the class that listener is cast to, so it must match the listener's real
        // class or a ClassCastException is thrown. 0 is FocusKeyboardListener, 1 is
        // FocusChangeListener, 2 is FocusKeyboardListener3, 3 is FocusListener2, 4 is
        // EditorFocusListener and 5 is KeyboardFocusListener. Any other value casts to
        // FocusKeyboardListener2.
        switch (type) {
            // default is written first, but Java matches cases 0 to 5 before it, so only values
            // outside that range run this branch.
            default:
                InputMethodManager imm = (InputMethodManager) ((FocusKeyboardListener2) listener).host.getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT marks the request as not coming directly from the user, so the
                // input method may choose not to show its window.
                imm.showSoftInput(((FocusKeyboardListener2) listener).host.textEditor, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 1:
                InputMethodManager imm1 = (InputMethodManager) ((FocusChangeListener) listener).editor.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.showSoftInput(((FocusChangeListener) listener).editor.customEditText, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 0:
                InputMethodManager imm2 = (InputMethodManager) ((FocusKeyboardListener) listener).activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.showSoftInput(((FocusKeyboardListener) listener).activity.customEditText, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 2:
                InputMethodManager imm3 = (InputMethodManager) ((FocusKeyboardListener3) listener).textEditor.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.showSoftInput(((FocusKeyboardListener3) listener).textEditor.textEditor, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 3:
                InputMethodManager imm4 = (InputMethodManager) ((FocusListener2) listener).activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm4.showSoftInput(((FocusListener2) listener).activity.customEditText, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 4:
                InputMethodManager imm5 = (InputMethodManager) ((EditorFocusListener) listener).editor.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm5.showSoftInput(((EditorFocusListener) listener).editor.textEditor, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Case 5 is the code KeyboardFocusListener posts. It reaches that listener's screen
            // and its customEditText.
            case 5:
                InputMethodManager imm6 = (InputMethodManager) ((KeyboardFocusListener) listener).screen.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm6.showSoftInput(((KeyboardFocusListener) listener).screen.customEditText, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}
