package consent;

import android.content.Context;

import effectloader.ColorDialogBuilder;

/**
 * Stand-in for the consent SDK's component registry (not served). Its consent state always
 * answers that no consent form is required, so no form is ever loaded or shown.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;
    public final FormLoaderProvider consentStateProvider;
    public final FormLoaderProvider formHolderProvider;

    private ConsentComponent(Context context) {
        ConsentState state = new ConsentState(context);
        FormHolder holder = new FormHolder(() -> {
            ColorDialogBuilder builder = new ColorDialogBuilder();
            builder.payload = this;
            return builder;
        });
        consentStateProvider = () -> state;
        formHolderProvider = () -> holder;
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent(context.getApplicationContext());
        }
        return instance;
    }
}
