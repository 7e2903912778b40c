/*
 * On click, maps the bound ImageView's id through IntArrayHolder3.thumbnailIds and reports the
 * result to the host's onButtonClicked.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class ImageIndexMapClickListener implements View.OnClickListener
{
    public final SelectionCallback host;
    public final ImageView view;

    public ImageIndexMapClickListener(SelectionCallback host, ImageView view)
    {
        this.host = host;
        this.view = view;
    }

    public void onClick(View v)
    {
        // The view id is used directly as the array index, so it must be within the array's
        // length.
        int index = IntArrayHolder3.thumbnailIds[this.view.getId()];
        this.host.onButtonClicked(index);
    }
}
