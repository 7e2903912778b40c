package consent;

/**
 * Stand-in for the consent SDK's failure callback (not served).
 */
public interface ConsentFailureListener {
    void onConsentFailure(ConsentError error);
}
