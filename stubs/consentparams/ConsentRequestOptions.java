package consentparams;

/**
 * Stand-in for the consent SDK's request parameters (not served).
 */
public final class ConsentRequestOptions {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestOptions() {
    }

    public ConsentRequestOptions(ConsentRequestOptions other) {
        this.tagForUnderAgeOfConsent = other.tagForUnderAgeOfConsent;
    }
}
