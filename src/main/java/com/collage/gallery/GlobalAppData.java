/*
 * Application subclass that, once per process, records itself as the shared instance and points
 * three static folder fields at one Pictures subfolder named by the savepathfolder string. It then
 * sets up Universal Image Loader with its default configuration.
 */
package com.collage.gallery;

import android.app.Application;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

import ads.AdsController;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * The application: holds the save folders that the saved list, the temp files and the share screen
 * use, the ads controller, and the image loader's setup.
 */
public class GlobalAppData extends Application {
    /**
     * Null until onCreate runs; it is assigned there before anything else.
     */
    public static GlobalAppData instance;
    public static final AdsController adsController = new AdsController();
    /** The saved collages' folder, Pictures/&lt;savepathfolder&gt;. */
    public static File savedFolder;
    public static File saveFolder;
    public static File rootDir;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before the loader is set up, so the folders are ready before any activity starts.
        load_set_default_List();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /** Points the saved list, the temp files and the share screen at Pictures/&lt;savepathfolder&gt;. */
    public void load_set_default_List() {
        // Only builds the path; the folder is not created here, so it may not exist yet.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.savepathfolder));
        // All three fields hold the same File object.
        savedFolder = folder;
        saveFolder = folder;
        rootDir = folder;
    }
}
