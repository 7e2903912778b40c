/*
 * Shows a grid of frame images and, only when a network connection is available, an adaptive
 * banner ad above or below it in ad_view_container. onCreate initialises the ads SDK, works out a
 * banner width in dp from the container or screen, then fills the grid with frame resource IDs and
 * attaches the item-click listener. The banner view created by loadBannerAd is kept in a field
 * shared with the lifecycle callbacks, which pause, resume and destroy it when it exists. Back
 * navigation opens the launcher activity and closes this one.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.GridView;

import app.collage.ui.GridItemClickListener;

import com.google.android.gms.ads.MobileAds;

import views.ShareFrameAdapter;

import util.ListUtils;

import java.util.ArrayList;

import ads.AdLifecycle;
import ads.AdMode;
import ads.AdRequestConfiguration;
import ads.AdSize;

import app.collage.ui.BaseApplication;
import app.collage.ui.EmptyCallback;

import banner.AdRequest;
import banner.AdRequestBuilder;
import banner.BannerAdView;

import assets.FrameAssets;

public class FrameGridActivity extends Activity {
    public GridView frameGrid;
    public FrameLayout adContainer;
    public BannerAdView bannerAdView;

    /**
     * Replaces whatever adContainer holds with a new banner of the given size, so adContainer must
     * already be set, as onCreate does before calling this; the view is kept in bannerAdView for
     * the lifecycle callbacks.
     */
    public final void loadBannerAd(AdSize adSize) {
        bannerAdView = new BannerAdView(this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        bannerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(this.bannerAdView);
        AdRequestBuilder request = ListUtils.buildRequest(this.bannerAdView, new AdSize[]{adSize});
        bannerAdView.loadAd(new AdRequest(request));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c9514);
        // Any exception during ad setup is swallowed so the frame grid below is still built, and
        // bannerAdView may then stay null.
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(2));
                MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, new ArrayList(), AdMode.DEFAULT));
                this.adContainer = findViewById(R.id.ad_view_container);
                DisplayMetrics defaultDisplayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(defaultDisplayMetrics);
                // Width in pixels and the pixels-per-dp factor, used together to express the
                // banner width in dp.
                float f = (float) defaultDisplayMetrics.widthPixels;
                float f2 = defaultDisplayMetrics.density;
                // Use the container width when laid out, otherwise the screen width
                float width = (float) adContainer.getWidth();
                if (width != 0.0f) {
                    f = width;
                }
                // For example, a 1080 px wide screen at density 2.75 gives 392.7, which the int
                // cast truncates to a 392 dp wide banner.
                loadBannerAd(AdSize.fromWidth(this, (int) (f / f2)));
            } else {
                // Without a network no banner is created, so the container height is set to 0 to
                // collapse it and bannerAdView stays null.
                adContainer = findViewById(R.id.ad_view_container);
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception unused) {
        }
        this.frameGrid = (GridView) findViewById(R.id.loadFrameGrid);
        ArrayList<Integer> frames = new ArrayList<>();
        int[] frameAssets = FrameAssets.frameResIds;
        // Copies the first 100 frame resource IDs in order, so frameResIds must hold at least 100
        // entries.
        int length = 100;
        for (int i2 = 0; i2 < length; i2++) {
            frames.add(frameAssets[i2]);
        }
        FrameGridActivity activity_frame_grid = this;
        this.frameGrid.setAdapter(new ShareFrameAdapter(activity_frame_grid, frames));
        this.frameGrid.setOnItemClickListener(new GridItemClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // bannerAdView is null when there was no network or ad setup threw, hence this check and
        // the same ones in onPause and onResume.
        AdLifecycle adLifecycle = this.bannerAdView;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before the activity's own pause handling, while onResume resumes it
        // only after super.onResume.
        AdLifecycle adLifecycle = this.bannerAdView;
        if (adLifecycle != null) {
            adLifecycle.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle adLifecycle = this.bannerAdView;
        if (adLifecycle != null) {
            adLifecycle.resume();
        }
    }

    @Override
    public final void onBackPressed() {
        // Starts the launcher explicitly and finishes, rather than returning to whatever screen
        // lies beneath this one.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }
}
