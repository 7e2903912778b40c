package consent;

/**
 * Stand-in for the consent SDK's form-loader factory (not served).
 */
public final class FormLoaderFactory {
    public final FormLoaderProvider loaderProvider;

    public FormLoaderFactory(ConsentComponent component, ConsentFormData form) {
        loaderProvider = ConsentFormLoader::new;
    }
}
