/*
 * Registers a ContentProvider under MediaStore.AUTHORITY backed by an in-memory SQLite table, so
 * PhotoSelectionActivity's media queries read only rows the tests insert. addImage writes a real
 * 600 by 300 PNG under the app's external pictures folder and inserts its path and date_added, so
 * both listing and thumbnail decoding work on real files. Each test gets a fresh provider and
 * database, and closes it afterwards.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import util.AppUtils;
import com.collage.gallery.PhotoSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's photo picker over a stand-in MediaStore: newest first, a tap returns the photo, Back
 * cancels, and an empty device says so.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSelectionTest {
    private MediaProvider media;

    /** MediaStore's "media" authority as one SQLite table of images, queried as asked. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Package-private so tests can insert rows directly.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path opens an in-memory database that disappears when it is closed.
            db = SQLiteDatabase.create(null);
            // The column names match MediaStore's _id, _data and date_added, so the picker's
            // projections and sort resolve against this table.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The Uri is ignored, so every media Uri reads this one table. Selection, arguments
            // and sort order pass straight to SQLite, so the picker's own ordering is what gets
            // applied.
            return db.query("images", projection, selection, args, null, null, order);
        }

        /**
         * Only queries are served; the other operations return null or 0.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Before
    public void registerMediaStore() {
        // Creates the provider, runs onCreate and registers it under the media authority for the
        // test's resolver.
        media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void closeMediaStore() {
        media.db.close();
    }

    private File addImage(String name, long dateAdded) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // In a fresh table the INTEGER PRIMARY KEY numbers rows from 1, so the first image added
        // gets _id 1.
        media.db.execSQL("INSERT INTO images (_data, date_added) VALUES (?, ?)", new Object[]{file.getAbsolutePath(), dateAdded});
        return file;
    }

    @Test
    public void listsNewestFirstAndTappingTheSecondReturnsItsPathAndUri() throws IOException {
        // With date_added 100 against 200, newest first puts the older image at position 1.
        File older = addImage("older.png", 100);
        addImage("newer.png", 200);
        PhotoSelectionActivity picker = Robolectric.buildActivity(PhotoSelectionActivity.class).setup().get();
        GridView grid = picker.findViewById(R.id.photo_selection_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // The 600 by 300 image comes back 150 high, half its height, when decoded for a 128
        // thumbnail.
        assertEquals(300 / 2, PhotoSelectionActivity.decodeThumb(older.getAbsolutePath(), 128).getHeight());

        // Tapping position 1 returns the older image.
        grid.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(older.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertEquals(Uri.fromFile(older), shadowOf(picker).getResultIntent().getData());
        // Row _id 1 is the older image, so its _data column must equal that path.
        assertEquals(older.getAbsolutePath(), AppUtils.getDataColumn(picker, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{"1"}));
    }

    @Test
    public void backCancels() throws IOException {
        addImage("only.png", 100);
        PhotoSelectionActivity picker = Robolectric.buildActivity(PhotoSelectionActivity.class).setup().get();
        // Back finishes with RESULT_CANCELED and no path.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void emptyDeviceShowsTheEmptyLine() {
        // With no rows inserted, the empty line is shown and the grid is gone.
        PhotoSelectionActivity picker = Robolectric.buildActivity(PhotoSelectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.photo_selection_empty).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.photo_selection_grid).getVisibility());
    }
}
