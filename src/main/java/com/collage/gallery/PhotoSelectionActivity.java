/*
 * Lists the images once in onCreate, then serves them to the grid through ThumbAdapter, which
 * decodes each cell's bitmap by path at a reduced sample size. paths is the one list that both the
 * adapter and the click handler index, so a tapped position maps straight to its file. An empty
 * list hides the grid and shows the empty view instead.
 */
package com.collage.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * The app's own photo picker: the device's images, newest first, as a grid of thumbnails. A tap
 * finishes with RESULT_OK, the file's path in the "path" extra and its file Uri as data; Back
 * finishes with RESULT_CANCELED. Editors start it for result with request 105 (replace a photo)
 * or 100 (fill an empty slot).
 */
public class PhotoSelectionActivity extends Activity implements AdapterView.OnItemClickListener {
    /** The side, in pixels, that thumbnails are decoded down to (at least). */
    public static final int THUMB_SIZE = 256;
    /** The images' file paths, newest first. */
    public ArrayList<String> paths = new ArrayList<String>();
    public GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_selection);
        // Set first so that any finish other than a tap reports a cancel.
        setResult(RESULT_CANCELED);
        this.paths = loadPaths(this);
        this.gridView = (GridView) findViewById(R.id.photo_selection_grid);
        boolean empty = this.paths.isEmpty();
        findViewById(R.id.photo_selection_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        this.gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.gridView.setAdapter(new ThumbAdapter());
        this.gridView.setOnItemClickListener(this);
    }

    /** The _data paths of MediaStore's external images, newest first; empty when none or no access. */
    public static ArrayList<String> loadPaths(Context context) {
        ArrayList<String> list = new ArrayList<String>();
        // Only the DATA column is projected, so column 0 below is the file path; sorting by
        // DATE_ADDED DESC puts the newest first.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The query may return null; an empty list is returned then.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path are skipped, so list positions need not match cursor
                // positions.
                if (path != null) {
                    list.add(path);
                }
            }
        } finally {
            // Closed in finally so that an exception while reading still releases the cursor.
            cursor.close();
        }
        return list;
    }

    /** Decodes the file with the largest power-of-two inSampleSize that keeps both sides >= size. */
    public static Bitmap decodeThumb(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample while halving again still keeps both sides at or above size. Example: a
        // 4000x3000 image at 256 steps through 2, 4 and 8 (500x375), then stops because 4000/16 =
        // 250 falls below 256, so it decodes at sample 8.
        while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes paths directly, which holds because the adapter serves the same list in
        // the same order.
        File file = new File(this.paths.get(position));
        Intent data = new Intent();
        data.putExtra("path", file.getAbsolutePath());
        // The path goes out twice, as an extra string and as a file Uri, so callers can read
        // either one.
        data.setData(Uri.fromFile(file));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Square cells, a third of the screen wide, each showing its image's thumbnail. */
    public class ThumbAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when given; only a new cell gets the scale type and size,
            // which a reused cell already carries.
            ImageView cell = (ImageView) convertView;
            if (cell == null) {
                cell = new ImageView(PhotoSelectionActivity.this);
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // One third of the screen width, e.g. 360 px on a 1080 px screen; the width is
                // MATCH_PARENT, so the grid's column sets it.
                int side = getResources().getDisplayMetrics().widthPixels / 3;
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            }
            // Decoded on the UI thread, but sampled down so each cell costs little memory and time.
            cell.setImageBitmap(decodeThumb(paths.get(position), THUMB_SIZE));
            return cell;
        }
    }
}
