/*
 * Static helpers used across screens. The rate dialog stores the chosen stars in the static rating
 * field and needs ActivityMain_Launcher as its activity. saveImage writes under the folder named
 * by AppState.saveFolder. getDataColumn reads a single column through the ContentResolver.
 */
package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.collage.ui.MediaScanNotifier;
import app.collage.ui.RateAppClickListener;
import app.collage.ui.RateDismissClickListener;
import app.collage.ui.StarRatingListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Static helpers: the rate dialog (rating holds the stars picked in it), saving a collage, and the
 * MediaStore path lookup.
 */
public final class AppUtils {
    /**
     * Shared by every rate dialog; showRateDialog resets it to 0 each time one opens.
     */
    public static int rating;

    private AppUtils() {
    }

    /** Preloads the editors' interstitial: the ad stand-in loads none. */
    public static void loadEditorInterstitial(Context context) {
    }

    /** Builds and shows the rate dialog over the launcher, its submit button in mainColor. */
    public static void showRateDialog(Activity activity, int mainColor) {
        rating = 0;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.rate_dialog);
        ImageButton[] stars = {dialog.findViewById(R.id.rate_star1), dialog.findViewById(R.id.rate_star2),
                dialog.findViewById(R.id.rate_star3), dialog.findViewById(R.id.rate_star4), dialog.findViewById(R.id.rate_star5)};
        AppCompatButton submit = dialog.findViewById(R.id.rate_submit);
        LinearLayout feedback = dialog.findViewById(R.id.rate_feedback);
        submit.setBackgroundColor(mainColor);
        // Submit starts disabled. The star listener is given the submit button along with the
        // stars and the feedback layout.
        submit.setEnabled(false);
        StarRatingListener starListener = new StarRatingListener(stars, submit, "Submit", feedback);
        for (ImageButton star : stars) {
            star.setOnClickListener(starListener);
        }
        // Both casts throw ClassCastException unless the activity is an ActivityMain_Launcher.
        submit.setOnClickListener(new RateAppClickListener((ActivityMain_Launcher) activity, "Thanks for your feedback", dialog));
        dialog.findViewById(R.id.rate_close).setOnClickListener(new RateDismissClickListener((ActivityMain_Launcher) activity, dialog));
        dialog.show();
    }

    /** Records when the user was last asked to rate; -1 means never ask again. */
    public static void setLastAskTime(Context context, long time) {
        // apply() writes the preference asynchronously, so the call returns before the value
        // reaches disk.
        context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit().putLong("SP_KEY_LAST_ASK_TIME", time).apply();
    }

    /** The "_data" column of the uri's first row matching selection/selectionArgs, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // A null sort order leaves the row order to the provider, so "first row" means whatever
        // the provider returns first.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        // The finally closes the cursor even when getColumnIndexOrThrow throws because the
        // provider has no _data column.
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes bitmap as Pictures/&lt;AppState.saveFolder&gt;/&lt;name&gt;.PNG and tells the media scanner; false when the
     * file can't be written.
     */
    public static boolean saveImage(Context context, Bitmap bitmap, String name) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppState.saveFolder);
        // mkdirs' result is not checked. If the folder can't be made, opening the stream throws
        // FileNotFoundException, which is an IOException, and the method returns false.
        folder.mkdirs();
        File file = new File(folder, name + ".PNG");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // Runs only after the try block has closed the stream, so the scanner is told about a
        // complete file. A null saveFolder makes the File constructor above throw
        // NullPointerException before any of this.
        new MediaScanNotifier(context, file);
        return true;
    }
}
