/*
 * On click, looks up the bound ImageView's id in ViewIdIndexMaps.viewIdToIndex and passes the
 * index found to the host's onButtonClicked.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class ImageIdClickListener implements View.OnClickListener
{
    public final SelectionCallback host;
    public final ImageView view;

    public ImageIdClickListener(SelectionCallback host, ImageView view)
    {
        this.host = host;
        this.view = view;
    }

    public void onClick(View v)
    {
        // The id itself is the array index, so the array must be assigned and longer than the id.
        int index = ViewIdIndexMaps.viewIdToIndex[this.view.getId()];
        this.host.onButtonClicked(index);
    }
}
