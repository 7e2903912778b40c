/*
 * Routes focus changes by a type fixed at construction. target is typed as KeyEvent.Callback,
 * which both activities and views implement, so it can be a screen or a SearchView. Type 1 posts a
 * DelayedRunnable with code 27 onto the photo collage screen's textEditor, type 0 hides the
 * keyboard when textInputField loses focus, and any other type forwards the event to the
 * SearchView's query-text focus listener.
 */
package app.collage.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

import app.collage.ui.actions.DelayedRunnable;

import java.io.File;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final KeyEvent.Callback target;
    public final int type;

    public SearchFocusListener(KeyEvent.Callback target, int value) {
        type = value;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each branch casts target to a different class, so the type given to the constructor must
        // match target's real class or a ClassCastException is thrown.
        switch(type) {
            case 1:
                PhotoCollageActivity photoActivity = (PhotoCollageActivity) target;
                photoActivity.textEditor.post(new DelayedRunnable(27, this));
                return;
            default:
                SearchView searchView = (SearchView) target;
                final View.OnFocusChangeListener onFocusChangeListener = searchView.mOnQueryTextFocusChangeListener;
                // When no query-text focus listener is set, the event is dropped and the method
                // simply ends.
                if (onFocusChangeListener != null)
                {
                    onFocusChangeListener.onFocusChange(searchView, hasFocus);
                    return;
                }
                break;
            case 0:
                if (!hasFocus) {
                    PhotoCollageActivity activity = (PhotoCollageActivity) target;
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.textInputField.getWindowToken(), 0);
                    File cacheDir = PhotoCollageActivity.cacheDir;
                }
                break;
        }
    }
}
