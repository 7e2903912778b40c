package effectloader;

/**
 * Marks the screen that owns a SubEffectView's buttons; SubEffectView.onItemLockedListener holds it.
 */
public interface ItemLockedListener {
}
