/*
 * Reports a tapped texture thumbnail: the view id set by TextureBarHelper is its position, so the
 * third thumbnail, with id 2, sends textureCodes[2] to the callback.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class ToolIndexClickListener implements View.OnClickListener
{
    public final ImageView imageView;

    public final SelectionCallback holder;

    public ToolIndexClickListener(SelectionCallback selectionCallback, ImageView image_view)
    {
        holder = selectionCallback;
        imageView = image_view;
    }

    @Override
    public void onClick(View view)
    {
        int index = TextureBarHelper.textureCodes[imageView.getId()];
        holder.onButtonClicked(index);
    }
}
