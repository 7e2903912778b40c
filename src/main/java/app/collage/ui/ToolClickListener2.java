/*
 * Click handler that maps an ImageView's view id, used as an index into
 * IntArrayHolder4.primaryIds, to a value passed to the callback's onButtonClicked.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class ToolClickListener2 implements View.OnClickListener {
    public final SelectionCallback owner;
    public final ImageView imageView;

    public ToolClickListener2(SelectionCallback owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id is used as an array index, so it must be a small non-negative number below
        // primaryIds.length, or this throws ArrayIndexOutOfBoundsException.
        this.owner.onButtonClicked(IntArrayHolder4.primaryIds[this.imageView.getId()]);
    }
}
