/*
 * Splits the work between threads. load and thumbnail run on the caller's thread, while drain runs
 * on its own daemon thread: it takes requests, builds each thumbnail through thumbnail and posts
 * the result to the main looper, so only the UI thread touches views. Thumbnails are kept through
 * weak references keyed by the EffectParams instance, so repeats are cheap until the collector
 * frees them.
 */
package effectloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

import effectdata.EffectParams;

/**
 * Applies effects to one source bitmap: load() at full size, and on the worker thread 100x100
 * thumbnails for the ThumbnailRequests pushed on queue.payload (a Stack, also the monitor the
 * pusher notifies). The worker takes the oldest request first, so the strip fills from its start.
 */
public final class EffectThumbnailLoader {
    /** The thumbnail side in pixels. */
    public static final int THUMB_SIZE = 100;
    /** The worker ends after this long with nothing queued. */
    public static final long IDLE_MILLIS = 5000;

    public final Context context;
    public final Bitmap source;
    /** Finished thumbnails by effect. */
    public final Map<EffectParams, WeakReference<Bitmap>> cache = new ConcurrentHashMap<EffectParams, WeakReference<Bitmap>>();
    /** payload: the Stack of pending ThumbnailRequests. */
    public final ColorDialogBuilder queue = new ColorDialogBuilder();
    /** Started by whoever pushes the first request. */
    public final Thread worker;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EffectThumbnailLoader(Context context, Bitmap source) {
        this.context = context;
        this.source = source;
        // Filled here so the Stack exists before any thread can push to it or drain it.
        this.queue.payload = new Stack<ThumbnailRequest>();
        this.worker = new Thread(new Runnable() {
            @Override
            public void run() {
                drain();
            }
        }, "EffectThumbnailLoader");
        // Daemon, so this thread on its own never keeps the process alive.
        this.worker.setDaemon(true);
    }

    /** The source with the effect applied, full size; null without a source. */
    public Bitmap load(EffectParams effect) {
        return effect.apply(this.source);
    }

    /** The cached thumbnail for the effect, or a new one (then cached). */
    public Bitmap thumbnail(EffectParams effect) {
        WeakReference<Bitmap> ref = this.cache.get(effect);
        Bitmap bitmap = ref != null ? ref.get() : null;
        if (bitmap == null && this.source != null) {
            // extractThumbnail center-crops the source to 100x100 first, so the effect runs on
            // 10,000 pixels instead of the full image.
            bitmap = effect.apply(ThumbnailUtils.extractThumbnail(this.source, THUMB_SIZE, THUMB_SIZE));
            this.cache.put(effect, new WeakReference<Bitmap>(bitmap));
        }
        return bitmap;
    }

    @SuppressWarnings("unchecked")
    private void drain() {
        Stack<ThumbnailRequest> stack = (Stack<ThumbnailRequest>) this.queue.payload;
        while (true) {
            final ThumbnailRequest request;
            synchronized (stack) {
                if (stack.isEmpty()) {
                    try {
                        // wait releases the stack's lock, so pushers can add and notify in the
                        // meantime; an interrupt ends the worker.
                        stack.wait(IDLE_MILLIS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // If the stack is still empty after the wait, whether from a timeout or a
                    // spurious wake, the thread ends.
                    if (stack.isEmpty()) {
                        return;
                    }
                }
                // remove(0) takes the bottom of the Stack, the first request pushed, not the
                // newest one that pop() would return.
                request = stack.remove(0);
            }
            Bitmap made = null;
            try {
                // Built outside the lock, so pushers never wait while an effect runs.
                made = thumbnail(request.effect);
            } catch (RuntimeException e) {
                // One bad thumbnail leaves its placeholder; the rest still load.
                e.printStackTrace();
            }
            final Bitmap bitmap = made;
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {
                        request.button.setImageBitmap(bitmap);
                    }
                    // Hidden even when no bitmap was made, so a failed thumbnail does not keep its
                    // progress bar showing.
                    if (request.progressBar != null) {
                        request.progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
