package action;

/**
 * What runs once the interstitial gate lets the user through.
 */
public abstract class BaseAction {
    public abstract void onTimeout();
}
