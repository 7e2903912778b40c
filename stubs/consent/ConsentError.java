package consent;

/**
 * Stand-in for the consent SDK's error (not served): a message and a code.
 */
public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(String message, int code) {
        super(message);
        this.code = code;
    }

    public ConsentError toFormError() {
        return this;
    }
}
