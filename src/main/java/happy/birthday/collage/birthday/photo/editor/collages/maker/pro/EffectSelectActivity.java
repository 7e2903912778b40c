/*
 * Effect picker activity for one photo. It decodes the path passed as "inputpath", scaled to the
 * screen, and builds a horizontal strip of 68 effect buttons in SubEffectView. Missing button
 * thumbnails are filled in by a loader thread fed through a shared stack. Effect 0 is applied at
 * once, and each thumbnail tap runs BitmapSaveTask on the full photo. isDone records that an
 * effect was applied, and Done then saves the EffectView result through SaveResultTask, or just
 * finishes otherwise.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import util.BitmapDecoder;
import com.collage.maker.EffectView;
import com.collage.maker.SubEffectView;

import hosts.EffectHost;

import effectloader.ColorDialogBuilder;
import effectloader.EffectButtonClickListener;
import effectloader.EffectThumbnailLoader;
import effectloader.ItemLockedListener;
import effectloader.ThumbnailRequest;

import effectdata.EffectCatalog;
import effectdata.EffectParams;

import savetask.SaveResultTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;

import app.collage.ui.BitmapSaveTask;

public class EffectSelectActivity extends Activity implements ItemLockedListener, EffectHost {

    public Point screenSize;
    public EffectThumbnailLoader imageLoader;
    public EffectView effectView;
    public SubEffectView subEffectView ;
    public Bitmap sourceBitmap;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c953);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        this.screenSize = new Point(i, i2);

        this.subEffectView = (SubEffectView) findViewById(R.id.effectViewSub);
        this.subEffectView.setOnItemLockedListener(this);
        this.effectView = (EffectView) findViewById(R.id.effectView);

        String stringExtra = getIntent().getStringExtra("inputpath");
        Point point = this.screenSize;
        // Both a missing extra and a failed decode leave sourceBitmap null.
        this.sourceBitmap = stringExtra == null ? null : BitmapDecoder.decodeScaled(this, point.x, point.y, stringExtra);
        if (this.sourceBitmap == null) {
            // Nothing to work on: back to the editor with RESULT_CANCELED.
            Toast.makeText(this, "Can't open this photo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.imageLoader = new EffectThumbnailLoader(getApplicationContext(), this.sourceBitmap);
        // A 100x100 centre-cropped copy serves as every button's placeholder and as the input for
        // effect thumbnails.
        Bitmap extractThumbnail = ThumbnailUtils.extractThumbnail(this.sourceBitmap, 100, 100);
        new ArrayList();
        String[] strArr = EffectCatalog.names;
        for (String str : strArr) {
        }

        SubEffectView subView = this.subEffectView;
        getApplicationContext();
        EffectThumbnailLoader thumbnailLoader = new EffectThumbnailLoader(getApplicationContext(), extractThumbnail);
        Point size = this.screenSize;
        EffectParams[] effects = EffectCatalog.effects;
        subView.removeAllViews();
        Context context = subView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        subView.addView(layout);
        // Example: a 1080 px wide screen gives 180 px square buttons, about six across.
        int itemSize = size.x / 6;
        // One button per effect; thumbnails not cached yet are queued for the loader thread.
        for (int index = 0; index <= 67; index++) {
            Bitmap cachedBitmap = null;
            View itemView = (RelativeLayout) View.inflate(subView.getContext(), R.layout.c9517, null);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            ImageButton button = (ImageButton) itemView.findViewById(R.id.imageView9);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progressBarLoading);
            button.setId(index);
            button.setOnClickListener(new EffectButtonClickListener(subView));
            button.setImageBitmap(extractThumbnail);
            // The tag carries the effect so it can be read back from the tapped button.
            button.setTag(effects[index]);
            EffectParams effect = effects[index];
            // The cache holds weak references, so an entry can exist while its bitmap has already
            // been cleared.
            Reference reference = (WeakReference) thumbnailLoader.cache.get(effect);
            if (reference != null) {
                cachedBitmap = (Bitmap) reference.get();
            }
            // ThumbnailUtils returns null for a null source, so an uncached or cleared effect
            // takes the loading branch.
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(cachedBitmap, 100, 100);
            if (thumbnail == null) {
                if (progressBar != null) {
                    // The spinner is hidden when a cache entry exists but its bitmap is gone, and
                    // shown when no entry exists.
                    if (reference != null && thumbnailLoader.cache.containsKey(effect)) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                ColorDialogBuilder queue = thumbnailLoader.queue;
                int position = 0;
                // Drop requests already queued for this button.
                while (position < ((Stack) queue.payload).size()) {
                    try {
                        if (((ThumbnailRequest) ((Stack) queue.payload).get(position)).button == button) {
                            ((Stack) queue.payload).remove(position);
                        } else {
                            position++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                ThumbnailRequest request = new ThumbnailRequest(effect, button, progressBar);
                // Push and notifyAll happen under the stack's monitor so a waiting worker wakes
                // for the new request.
                synchronized ((Stack) thumbnailLoader.queue.payload) {
                    ((Stack) thumbnailLoader.queue.payload).push(request);
                    ((Stack) thumbnailLoader.queue.payload).notifyAll();
                }
                // The worker is started only while still NEW, because starting a thread twice
                // throws.
                if (thumbnailLoader.worker.getState() == Thread.State.NEW) {
                    thumbnailLoader.worker.start();
                }
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // A cached thumbnail is shown directly and no request is queued.
                button.setImageBitmap(thumbnail);
            }
            layout.addView(itemView);
        }

        // Apply the first effect right away.
        EffectSelectActivity host = (EffectSelectActivity) subView.onItemLockedListener;
        host.isDone = true;
        EffectParams firstEffect = EffectCatalog.effects[0];
        new BitmapSaveTask(host).execute(new EffectParams[]{firstEffect});
    }



    /** A thumbnail tap: the effect on the whole photo into the preview (BitmapSaveTask mode 0). */
    @Override
    public void applyEffect(EffectParams effect) {
        // Marking done makes Done save instead of just closing.
        this.isDone = true;
        new BitmapSaveTask(this).execute(new EffectParams[]{effect});
    }

    public void onClickEffectDone(View view) {
        // isDone is already set by onCreate after a successful decode, so from then on Done always
        // saves.
        if (isDone) {
            // The save uses whatever EffectView currently holds as its result bitmap.
            new SaveResultTask(this, effectView.getResultBitmap()).execute(new Void[0]);
        } else {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public boolean isDone;

}
