package views;

import android.content.DialogInterface;

/**
 * Stand-in for androidx.appcompat's alert dialog parameters (not served).
 */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
