package app.io.task;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.w_2;

import com.google.android.gms.internal.ads.t8;

import java.util.concurrent.Future;

/**
 * Stand-in for the ad SDK's ad-page loader (not served): the state BitmapLoadTask's mode 0 reads to
 * build the ad page's URL for its WebView.
 */
public final class AdUrlLoader {
    public final Context context;
    public final WebView webView;
    public final w_2 requestConfig = new w_2();
    public Future adFuture;
    public t8 adInfo;

    public AdUrlLoader(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public String getBaseUrl() {
        return "";
    }
}
