/*
 * Forwards a tap to the strip's owner, reading the effect from the tapped view's tag.
 */
package effectloader;

import android.view.View;

import com.collage.maker.SubEffectView;

import effectdata.EffectParams;
import hosts.EffectHost;

/**
 * A thumbnail button's tap: applies the EffectParams in the button's tag to the photo through the
 * strip's owner (EffectSelectActivity, which runs BitmapSaveTask mode 0).
 */
public final class EffectButtonClickListener implements View.OnClickListener {
    public final SubEffectView subView;

    public EffectButtonClickListener(SubEffectView subView) {
        this.subView = subView;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Both checks fail quietly: an untagged view, or an owner that is not an EffectHost, makes
        // the tap do nothing.
        if (tag instanceof EffectParams && this.subView.onItemLockedListener instanceof EffectHost) {
            ((EffectHost) this.subView.onItemLockedListener).applyEffect((EffectParams) tag);
        }
    }
}
