package imageloader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import j6.e_2;

/**
 * The screens' image loader: Universal-Image-Loader's singleton. a holds its caches once init has
 * run, and stays null before.
 */
public final class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    public e_2 a;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void init(ImageLoaderConfiguration configuration) {
        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        loader.init(configuration);
        a = new e_2(loader.getMemoryCache(), loader.getDiskCache());
    }

    public void displayImage(String uri, ImageView imageView, ImageDisplayOptions options) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, imageView, options.toDisplayImageOptions());
    }
}
