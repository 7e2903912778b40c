/*
 * Forwards a tapped font row to the adapter's SelectionCallback, passing the TextView's tag, which
 * FontListAdapter.getView set to that row's font asset path.
 */
package app.collage.ui;

import android.view.View;
import android.widget.TextView;

public final class FontItemClickListener2 implements View.OnClickListener
{
    public final FontListAdapter adapter;

    public final TextView textView;

    public FontItemClickListener2(FontListAdapter fontListAdapter, TextView text_view)
    {
        adapter = fontListAdapter;
        textView = text_view;
    }

    @Override
    public void onClick(View view)
    {
        adapter.listener.applyItem(textView.getTag());
    }
}
