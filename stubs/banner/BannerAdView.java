package banner;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdLifecycle;

/**
 * Stand-in for the ad SDK's banner view (not served): an empty view that loads no ad.
 */
public class BannerAdView extends FrameLayout implements AdLifecycle {
    public String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
