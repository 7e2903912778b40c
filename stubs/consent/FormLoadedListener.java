package consent;

/**
 * Stand-in for the consent SDK's "form loaded" callback (not served).
 */
public interface FormLoadedListener {
    void onConsentFormLoaded(ConsentFormLoader form);
}
