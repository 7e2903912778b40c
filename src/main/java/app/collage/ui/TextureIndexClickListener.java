/*
 * Reports a tapped image to a SelectionCallback by mapping the view's id through
 * TextureIndexMap.indices; for example, id 3 sends indices[3].
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class TextureIndexClickListener implements View.OnClickListener
{
    public final SelectionCallback listener;

    public final ImageView imageView;

    public TextureIndexClickListener(SelectionCallback listener, ImageView imageView)
    {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view)
    {
        // The view id must be a valid index into TextureIndexMap.indices.
        int index = TextureIndexMap.indices[imageView.getId()];
        // The mapped value is read at click time, so the callback receives whatever the array
        // holds then.
        listener.onButtonClicked(index);
    }
}
