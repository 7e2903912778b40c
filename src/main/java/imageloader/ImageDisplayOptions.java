package imageloader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options of the image loader: the images shown while loading, for an empty uri and on
 * failure.
 */
public final class ImageDisplayOptions {
    public int loadingResId;
    public int emptyResId;
    public int errorResId;

    public ImageDisplayOptions() {
    }

    public ImageDisplayOptions(ImageDisplayOptions other) {
        this.loadingResId = other.loadingResId;
        this.emptyResId = other.emptyResId;
        this.errorResId = other.errorResId;
    }

    public ImageDisplayOptions build() {
        return new ImageDisplayOptions(this);
    }

    DisplayImageOptions toDisplayImageOptions() {
        return new DisplayImageOptions.Builder().showImageOnLoading(loadingResId).showImageForEmptyUri(emptyResId)
                .showImageOnFail(errorResId).cacheInMemory(true).considerExifParams(true).build();
    }
}
