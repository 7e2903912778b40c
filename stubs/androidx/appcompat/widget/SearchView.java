package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx.appcompat's SearchView (not served): the query field's focus listener,
 * which the app's focus listener forwards to.
 */
public class SearchView extends LinearLayout {
    public View.OnFocusChangeListener mOnQueryTextFocusChangeListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
