package consent;

/**
 * Stand-in for the consent SDK's "consent information updated" callback (not served).
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
