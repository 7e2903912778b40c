/*
 * Lists saved collage files in a grid and, only when the network is available, hosts an adaptive
 * banner ad. onCreate sizes the ad from the container width, or the screen width, in
 * density-independent units. Every onResume rescans the saved folder and builds a GalleryItem for
 * each accepted file from its formatted modification time and path. It then creates the adapter on
 * first use or replaces its items. The pause, resume and destroy callbacks forward to the ad view
 * when one exists, and onDestroy also clears the adapter's image-loader caches.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import app.collage.ui.GridItemClickListener;

import com.collage.gallery.GlobalAppData;
import com.google.android.gms.ads.MobileAds;

import filter.SavedFileFilter;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import model.GalleryItem;

import ads.AdSize;
import ads.AdMode;
import ads.AdRequestConfiguration;

import banner.AdRequestBuilder;
import banner.AdRequest;
import banner.BannerAdView;
import util.ListUtils;

import share.ShareHost;

import app.collage.ui.BaseApplication;
import app.collage.ui.EmptyCallback;
import app.collage.ui.ImageGridAdapter;

/**
 * Silences the lint warning about a SimpleDateFormat without an explicit Locale, so month names
 * and the AM/PM marker follow the default locale.
 */
@SuppressLint("SimpleDateFormat")
public class SavedCollagesActivity extends Activity {
    public ImageGridAdapter adapter;
    public ArrayList savedItems = new ArrayList();
    public GridView gridView;
    public BannerAdView adView;
    public FrameLayout adContainer;
    /**
     * The pattern gives a short month name, day, 12-hour time and AM/PM marker, with no year.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

    /**
     * Replaces whatever adContainer holds with a new BannerAdView, so adContainer must already be
     * assigned and an earlier ad view is discarded.
     */
    public final void loadBannerAd(AdSize adSize) {
        this.adView = new BannerAdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        this.adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        AdRequestBuilder request = ListUtils.buildRequest(this.adView, new AdSize[]{adSize});
        this.adView.loadAd(new AdRequest(request));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c957);
        try {
            // Without a network, no ad is created and adView stays null, which the lifecycle
            // methods check.
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new EmptyCallback(21));
                List<String> testDeviceIds = new ArrayList<String>();
                MobileAds.setRequestConfiguration(new AdRequestConfiguration(-1, -1, null, testDeviceIds, AdMode.DEFAULT));
                this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = (float) outMetrics.widthPixels;
                float density = outMetrics.density;
                float adWidthPixels = (float) this.adContainer.getWidth();
                // Container not measured yet: use the screen width instead
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = widthPixels;
                }
                // Converts pixels to dp for the ad size; for example, 1080 px at density 3.0
                // passes 360.
                loadBannerAd(AdSize.fromWidth(this, (int) (adWidthPixels / density)));
                return;
            }
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // Zeroing the height keeps the empty ad area from taking space once the layout is next
            // measured.
            this.adContainer.getLayoutParams().height = 0;
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        if (this.adapter != null) {
            // Both caches are cleared so decoded thumbnails do not outlive this screen.
            com.nostra13.universalimageloader.core.ImageLoader imageLoader = this.adapter.imageLoader;
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
            imageLoader.clearDiskCache();
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
        // A fresh list each time means deleted files disappear; the adapter receives this new list
        // instead of having its old list edited.
        this.savedItems = new ArrayList();
        File Imgs = new File(GlobalAppData.savedFolder.getAbsolutePath() + "/");
        if (Imgs.exists()) {
            File[] filesArray = Imgs.listFiles(new SavedFileFilter(1, this));
            // The ShareHost comparator sets the grid order.
            Arrays.sort(filesArray,
                    new ShareHost(3, this));
            for (int i = 0; i < filesArray.length; i++) {
                // lastModified is in epoch milliseconds, which Date accepts directly before
                // formatting.
                this.savedItems.add(new GalleryItem(dateFormat.format(new Date(Long.valueOf(filesArray[i].lastModified()).longValue())),
                        filesArray[i].getAbsolutePath()));
            }
        }
        this.gridView = (GridView) findViewById(R.id.collagegrid);
        TextView textView = (TextView) findViewById(R.id.textview_saved_item);
        if (this.savedItems.size() > 0) {
            textView.setVisibility(View.GONE);
            this.gridView.setVisibility(View.VISIBLE);
            // The adapter and click listener are set up only once; later resumes swap the items
            // and call notifyDataSetChanged to redraw.
            if (this.adapter == null) {
                this.adapter = new ImageGridAdapter(this, this.savedItems);
                this.gridView.setAdapter(this.adapter);
                this.gridView.setOnItemClickListener(new GridItemClickListener(this, 12));
                return;
            }
            this.adapter.items = this.savedItems;
            this.adapter.notifyDataSetChanged();
            return;
        }
        // With no saved files, the grid is hidden and the empty-state text is shown.
        this.gridView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // Back explicitly opens ActivityMain_Launcher and finishes this activity, instead of
        // returning to whatever was below it.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause, mirroring the resume done after super.onResume.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }
}
