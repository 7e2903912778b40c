package androidx.appcompat.widget;

import consent.ConsentComponent;
import consent.ConsentFormData;
import consent.ConsentFormLoader;
import consent.FormLoaderProvider;

/**
 * Stand-in for the consent SDK's form-loader factory (not served).
 */
public final class o4_2 {
    public final FormLoaderProvider n;

    public o4_2(ConsentComponent component, ConsentFormData form) {
        n = ConsentFormLoader::new;
    }
}
