package hosts;

import effectdata.EffectParams;

/**
 * The effects screen as its thumbnail buttons see it.
 */
public interface EffectHost {
    /** Shows the effect applied to the whole photo in the big preview. */
    void applyEffect(EffectParams effect);
}
