/*
 * Swappable int array behind a grid: getView makes or reuses an ImageView per cell, sizes it from
 * 48 dp, shows the value as an image or a background colour, and attaches a click that passes the
 * value to the callback method picked by mode.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of stickers or colours. A tap reports the cell's value to the editor by mode: 2 passes a
 * sticker drawable to setColor, 0 a text colour to setMode, 1 a text background colour to
 * selectTool.
 */
public final class StickerAdapter extends BaseAdapter {
    public static final int MODE_TEXT_COLOR = 0;
    public static final int MODE_BACKGROUND = 1;
    public static final int MODE_STICKER = 2;
    public final Context context;
    public final SelectionCallback callback;
    public final int mode;
    /**
     * Not final so selectTool can replace it; it must stay non-null, since getCount reads its
     * length.
     */
    public int[] items;

    public StickerAdapter(Context context, int[] items, SelectionCallback callback, int mode) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.mode = mode;
    }

    /** Shows another set of stickers or colours. */
    public void selectTool(int[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so after selectTool the same id names a different value.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 48 dp in pixels: at density 2.0 this is 96, so colour cells are 96 px tall and sticker
        // cells 192.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mode == MODE_STICKER ? size * 2 : size));
        // Captured at bind time; each rebind sets a new listener holding the cell's current value.
        final int value = items[position];
        if (mode == MODE_STICKER) {
            cell.setBackgroundColor(0);
            cell.setImageResource(value);
        } else {
            cell.setImageDrawable(null);
            cell.setBackgroundColor(value);
        }
        cell.setOnClickListener(view -> {
            if (mode == MODE_STICKER) {
                callback.setColor(value);
            } else if (mode == MODE_TEXT_COLOR) {
                callback.setMode(value);
            } else {
                // Any mode other than 0 or 2 ends here, and such a cell is also drawn as a colour
                // above.
                callback.selectTool(value);
            }
        });
        return cell;
    }
}
