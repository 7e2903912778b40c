/*
 * Lists font asset paths as rows, each written in its own font. getCount follows the array length,
 * so an empty array shows no rows. On every call getView inflates a fresh row, tags its TextView
 * with the path, loads the Typeface from the app assets, and attaches a FontItemClickListener2.
 * That listener later reports the tag to the callback given to the constructor.
 */
package app.collage.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class FontListAdapter extends BaseAdapter
{
    public final String[] fontNames;
    public final SelectionCallback listener;
    public final Context context;

    public FontListAdapter(Activity activity4, String[] str_array, SelectionCallback fontSelectionCallback)
    {
        context = activity4;
        listener = fontSelectionCallback;
        fontNames = str_array;
        DisplayImageOptions.Builder build = new DisplayImageOptions.Builder();
        build.showImageForEmptyUri(R.drawable.ic_empty);
        build.showImageOnFail(android.R.drawable.ic_menu_gallery);
        build.showImageOnLoading(android.R.drawable.ic_menu_gallery);
        build.build();
    }

    @Override
    public final int getCount()
    {
        return fontNames.length;
    }

    @Override
    public final Object getItem(int position)
    {
        return null;
    }

    @Override
    public final long getItemId(int position)
    {
        return 0L;
    }

    @Override
    public final View getView(int index, View view, ViewGroup viewGroup)
    {
        Context localContext = this.context;
        View view3 = LayoutInflater.from(localContext).inflate(R.layout.c9526, viewGroup, false);
        TextView localTextView = (TextView) view3.findViewById(R.id.textViewFontItem);
        // The tag is what a click reports back, so it must be the exact asset path the callback
        // expects.
        localTextView.setTag(fontNames[index]);
        // Typeface.createFromAsset throws when the path names no readable font asset, so every
        // entry in fontNames must be a valid font file in the assets.
        Typeface localTypeface = Typeface.createFromAsset(localContext.getAssets(), fontNames[index]);
        localTextView.setTypeface(localTypeface);
        FontItemClickListener2 clickListener = new FontItemClickListener2(this, localTextView);
        localTextView.setOnClickListener(clickListener);

        return view3;
    }
}
