package consent;

/**
 * Stand-in for the consent SDK's "form dismissed" callback (not served).
 */
public interface FormDismissedListener {
    void onConsentFormDismissed(ConsentError error);
}
