/*
 * Supplies a grid with one ImageView per drawable id in the frames list, reusing a recycled
 * ImageView when the grid offers one. Each cell's height is a third of the grid's width, with a
 * fixed fallback for when that width is not known yet.
 */
package views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid adapter of the frame picker: one square thumbnail per frame drawable.
 */
public final class ShareFrameAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> frames;

    public ShareFrameAdapter(Context context, ArrayList<Integer> frames) {
        this.context = context;
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int position) {
        return frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows its place in the list, not its drawable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is dropped and a new ImageView is made in its place.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // The parent reports width 0 before layout, so size is 0 and the height falls back to 300
        // pixels; a 900-wide grid gives cells 300 high as well.
        int size = parent.getWidth() / 3;
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(frames.get(position));
        return imageView;
    }
}
