package ads;

/**
 * Stand-in for the ad SDK's banner lifecycle calls (not served).
 */
public interface AdLifecycle {
    void destroy();

    void pause();

    void resume();
}
