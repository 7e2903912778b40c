package app.collage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import model.GalleryItem;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public final class ImageGridAdapter extends ArrayAdapter {
    public final Context context;
    /**
     * Replaced by the constructor argument; its elements must be GalleryItem, because getView
     * casts them.
     */
    public ArrayList items = new ArrayList();
    public final ImageLoader imageLoader;
    public final DisplayImageOptions imageOptions;

    public ImageGridAdapter(Context context, ArrayList items) {
        super(context, R.layout.c9527, items);
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.drawable.ic_empty);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.showImageOnLoading(android.R.drawable.ic_menu_gallery);
        // The options are built once and shared by every row.
        this.imageOptions = builder.build();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        View root = LayoutInflater.from(this.context).inflate(R.layout.c9527, parent, false);
        ImageView imageView = root.findViewById(R.id.imageViewItem9);
        TextView textView = root.findViewById(R.id.textViewItem9);

        // Set image view dimensions based on screen width
        imageView.getLayoutParams().width = ActivityMain_Launcher.screenWidth / 2;
        // Width and height both use screenWidth / 2, so tiles are square; a 1080-pixel screen
        // gives 540 by 540.
        imageView.getLayoutParams().height = ActivityMain_Launcher.screenWidth / 2;

        // Get item data
        GalleryItem item = (GalleryItem) this.items.get(position);

        // Set text
        textView.setText(item.name);

        // Create image URL
        String imageUrl = "file://" + item.path;

        // Display image
        this.imageLoader.displayImage(imageUrl, imageView, this.imageOptions);

        return root;
    }
}
