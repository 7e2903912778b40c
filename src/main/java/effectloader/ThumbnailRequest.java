/*
 * Value holder for one thumbnail job: the effect to render, the ImageButton that will display it
 * and an optional ProgressBar, all as final references set only by the constructor.
 */
package effectloader;

import android.widget.ImageButton;
import android.widget.ProgressBar;

import effectdata.EffectParams;

/**
 * One queued thumbnail: the effect to draw, the button that shows it and its spinner (may be null).
 */
public final class ThumbnailRequest {
    public final EffectParams effect;
    public final ImageButton button;
    public final ProgressBar progressBar;

    public ThumbnailRequest(EffectParams effect, ImageButton button, ProgressBar progressBar) {
        this.effect = effect;
        this.button = button;
        this.progressBar = progressBar;
    }
}
