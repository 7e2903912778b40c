package viewcompat;

import android.app.Activity;

import consent.ConsentFailureListener;
import consent.ConsentInfoUpdateListener;
import consentparams.ConsentRequestOptions;
import requests.ConsentRequester;

/**
 * Stand-in for the consent SDK's update task (not served): it runs the stand-in request and
 * reports success.
 */
public final class DispatchRunnable implements Runnable {
    private final ConsentRequester requester;
    private final ConsentInfoUpdateListener onSuccess;

    public DispatchRunnable(ConsentRequester requester, Activity activity, ConsentRequestOptions options,
                            ConsentFailureListener onFailure, ConsentInfoUpdateListener onSuccess, int kind) {
        this.requester = requester;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        requester.update();
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
