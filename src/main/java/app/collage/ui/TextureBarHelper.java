/*
 * Fills a LinearLayout with one square thumbnail per texture and routes taps to a
 * SelectionCallback. populateTextures loads CollageApplication.collageIds and
 * ResourceIds.textureResIds into the static fields and empties the layout. It then adds one
 * ImageView per code, whose id is its position. ToolIndexClickListener later reads textureCodes by
 * that id, so the field must stay set while the bar is shown.
 */
package app.collage.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.collage.resources.ResourceIds;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

import java.util.ArrayList;

public abstract class TextureBarHelper
{
    static
    {
        new ArrayList<>();
    }

    public static int[] textureCodes = null;
    public static int[] textureResIds = null;

	public static void populateTextures(Context context, LinearLayout linear_layout, SelectionCallback selectionCallback)
    {
        // The dimension resource is converted to pixels and truncated to an int, for both width
        // and height.
        int texture_size = (int) context.getResources().getDimension(R.dimen.textureSize);
        if (linear_layout != null)
            linear_layout.removeAllViewsInLayout();
        TextureBarHelper.textureCodes = CollageApplication.collageIds;
        TextureBarHelper.textureResIds = ResourceIds.textureResIds;
        // textureResIds must be at least as long as collageIds, since both arrays are indexed by
        // the same position.
        for (int index = 0; index < TextureBarHelper.textureCodes.length; index++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(texture_size, texture_size);
            params.setMargins(5, 5, 5, 5);
            ImageView image_view = new ImageView(context);
            image_view.setLayoutParams(params);
            image_view.setImageResource(ResourceIds.textureResIds[index]);
            // The id is the position, for example 0 for the first thumbnail, which is what the
            // click listener uses as an index.
            image_view.setId(index);
            ToolIndexClickListener listener = new ToolIndexClickListener(selectionCallback, image_view);
            image_view.setOnClickListener(listener);
            linear_layout.addView(image_view);
        }
    }
}
