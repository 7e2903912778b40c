package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import views.AlertParams;

/**
 * Stand-in for androidx.appcompat's AlertDialog builder (not served): l holds the parameters and
 * g builds a framework AlertDialog from them.
 */
public final class in0 {
    public final Context context;
    public final Object l = new AlertParams();

    public in0(Context context) {
        this.context = context;
    }

    public AlertDialog g() {
        AlertParams params = (AlertParams) l;
        return new AlertDialog.Builder(context).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener).create();
    }
}
