/*
 * Shows one saved image, whose file path arrives as the "imgPath" intent extra, and connects
 * delete and share buttons to listeners that are given this activity. The decoded bitmap is kept
 * for the activity's lifetime and recycled in onDestroy.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import app.collage.ui.DeleteConfirmClickListener;
import app.collage.ui.ShareClickListener;

public class PhotoActionActivity extends Activity{
    public Bitmap bitmap;
    public ImageView iconImage;
    public ImageView deleteButton;
    public ImageView shareButton;
    public static String imagePath;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_delete_share);
        initUI();
        // imagePath is static, so each launch overwrites the single class-wide value before the
        // file is decoded below.
        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the file cannot be decoded, which is why onDestroy checks
        // for null before recycling.
        bitmap = BitmapFactory.decodeFile(imagePath);
        iconImage.setImageBitmap(bitmap);
        iconImage.invalidate();
        deleteButton.setOnClickListener(new DeleteConfirmClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and the
     * listeners in onCreate are attached to these fields.
     */
    private void initUI() {
        iconImage = (ImageView) findViewById(R.id.imgShare);
        deleteButton = findViewById(R.id.img_delete);
        shareButton = findViewById(R.id.img_share);
    }

    @Override
    public final void onDestroy() {
        if (bitmap != null) {
            // Recycling frees the pixel memory, and clearing the field prevents a second recycle.
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }
}
