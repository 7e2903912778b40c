package app.io.task;

import android.content.Context;
import android.webkit.WebView;

import ads.AdInfo;
import ads.AdPageRequest;

import java.util.concurrent.Future;

/**
 * Stand-in for the ad SDK's ad-page loader (not served): the state BitmapLoadTask's mode 0 reads to
 * build the ad page's URL for its WebView.
 */
public final class AdUrlLoader {
    public final Context context;
    public final WebView webView;
    public final AdPageRequest requestConfig = new AdPageRequest();
    public Future adFuture;
    public AdInfo adInfo;

    public AdUrlLoader(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public String getBaseUrl() {
        return "";
    }
}
