/*
 * On click, maps the stored image view's id through IntArrayHolder.leftIds and hands the result to
 * host.onButtonClicked. The clicked view argument is never read, so the stored view alone decides
 * the result.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final SelectionCallback host;
    public final ImageView view;

    public ImageOptionClickListener(SelectionCallback callback, ImageView imageView) {
        host = callback;
        view = imageView;
    }

    @Override
    public void onClick(View v) {
        int buttonId = IntArrayHolder.leftIds[view.getId()];
        host.onButtonClicked(buttonId);
    }
}
