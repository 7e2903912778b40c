package consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's form holder (not served): no form is ever pending.
 */
public final class FormHolder {
    public final AtomicReference pendingForm = new AtomicReference();
    public final FormLoaderProvider builderProvider;

    FormHolder(FormLoaderProvider builderProvider) {
        this.builderProvider = builderProvider;
    }
}
