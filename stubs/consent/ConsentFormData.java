package consent;

/**
 * Stand-in for the consent SDK's form description (not served).
 */
public final class ConsentFormData {
}
