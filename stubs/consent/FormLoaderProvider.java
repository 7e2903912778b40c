package consent;

/**
 * Stand-in for the consent SDK's lazy providers (not served).
 */
public interface FormLoaderProvider {
    Object provide();
}
