/*
 * Splash activity that starts a consent-information update, initialises ads and preloads
 * interstitials, then moves on after the storage-permission result. onCreate hands the consent
 * request to the requester's executor, so the screen is not blocked while it runs. Each onResume
 * registers updateReceiver for "ACTION_UPDATE_DATA" with the local broadcaster and schedules
 * splashRunnable after 4000 ms; onPause undoes both by hand. After a permission result, the
 * activity either sets InterstitialGate's callback to a SplashNavigator and shows the
 * interstitial, or shows the permission dialog. requestConsentForm must run on the main thread.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.collage.ui.ConsentOrColorCallback;

import util.AppState;
import util.AppUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.MobileAds;

import receivers.ActionReceiver;

import app.collage.ui.actions.DelayedRunnable;

import effectloader.ColorDialogBuilder;

import java.util.ArrayList;

import viewcompat.DispatchRunnable;

import actions.ColorSelectAction;

import sprites.SpinnerSprite;

import spinstyles.StyledSprite;

import app.collage.ui.BaseApplication;
import app.collage.ui.ConsentListener;
import app.collage.ui.DismissDialogClickListener6;
import app.collage.ui.EmptyCallback;
import app.collage.ui.PermissionSettingsListener;
import app.collage.ui.SplashNavigator;
import app.collage.ui.StoragePermissionClickListener;

import broadcast.LocalBroadcaster;
import broadcast.ReceiverEntry;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentFormData;
import consent.ConsentFormLoader;
import consent.ConsentState;
import consent.FormHolder;
import consent.FormLoaderFactory;
import ads.InterstitialGate;

import consentparams.ConsentRequestOptions;

import permission.PermissionUtils;

import requests.ConsentRequester;

@SuppressLint({"SetJavaScriptEnabled"})
public class Activity_Splash extends Activity {

    public ImageView splashImage;
    public SpinKitView loadingView;

    public ConsentState consentInformation;
    public ConsentFormLoader consentForm;
    // Counted from each onResume, since a pause cancels the pending run.
    public final int splashDelayMillis = 4000;
    public static final int UNSET_VALUE = 0;
    public final Handler handler = new Handler();
    public DelayedRunnable splashRunnable;
    // One instance is kept so onPause can find and remove exactly the entries that onResume added
    // for it.
    public final ActionReceiver updateReceiver = new ActionReceiver(9, this);

    public final void showPermissionDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.rjddialogpermission);
        // Colour 0 is fully transparent, so only the dialog layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        Button btnLater = dialog.findViewById(R.id.btnLATER);
        Button btnDoesAllow = dialog.findViewById(R.id.btnDOES);
        btnLater.setOnClickListener(new DismissDialogClickListener6(dialog));
        btnDoesAllow.setOnClickListener(new PermissionSettingsListener(this, dialog));
        dialog.show();
    }

    public final void requestConsentForm() {
        ColorSelectAction onLoaded = new ColorSelectAction(8, this);
        ConsentListener onFailure = new ConsentListener(this);
        FormHolder obtainForm = (FormHolder) ConsentComponent.get(this).formHolderProvider.provide();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The form holder is obtained before this check, but no form is read or loaded off the
            // main thread.
            throw new IllegalStateException("Method must be call on main thread.");
        }

        ConsentFormData form = (ConsentFormData) obtainForm.pendingForm.get();
        // With no pending form the load is skipped, and the failure callback gets the error.
        if (form == null) {
            onFailure.onConsentFailure(new ConsentError("No available form can be built.", 3).toFormError());
            return;
        }

        ColorDialogBuilder builder2 = (ColorDialogBuilder) obtainForm.builderProvider.provide();
        // The pending form is attached to the builder before the loader is created from it.
        builder2.attachment = form;
        ((ConsentFormLoader) new FormLoaderFactory((ConsentComponent) builder2.payload, form).loaderProvider.provide()).load(onLoaded, onFailure);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cut_splash);


        ConsentRequestOptions requestConsentParams = new ConsentRequestOptions();
        requestConsentParams.tagForUnderAgeOfConsent = false;
        // A copy of the options, with the under-age tag off, is what is sent.
        ConsentRequestOptions paramsArg = new ConsentRequestOptions(requestConsentParams);

        consentInformation = (ConsentState) ConsentComponent.get(this).consentStateProvider.provide();
        ConsentListener listener = new ConsentListener(this);
        ConsentOrColorCallback callback = new ConsentOrColorCallback(26, this);
        // The flag is set under the consent state's own lock before the request is dispatched.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentRequester requester = consentInformation.requester;
        // The request runs on the requester's executor, and listener and callback receive its
        // outcome.
        requester.executor.execute(new DispatchRunnable(requester, this, paramsArg, listener, callback, 3));


        try {
            // Without a network, ads are neither initialised nor loaded, and no other step is
            // affected.
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(Activity_Splash.this, new EmptyCallback(0));
                AppState.loadLauncherInterstitial(Activity_Splash.this);
                AppUtils.loadEditorInterstitial(Activity_Splash.this);
            }

        } catch (Exception e) {
            // Any failure here is rethrown unchecked, so onCreate fails instead of continuing
            // without ads.
            throw new RuntimeException(e);
        }


        this.splashImage = findViewById(R.id.img_app_start);
        this.loadingView = findViewById(R.id.spinKitView1);
        SpinnerSprite sprite = new StyledSprite(7);
        // -1 is opaque white as an ARGB int.
        sprite.setColor(-1);
        this.loadingView.setIndeterminateDrawable(sprite);
        this.loadingView.setVisibility(View.VISIBLE);

        // The image starts hidden; its storage-permission listener only matters once something
        // shows it.
        this.splashImage.setVisibility(View.GONE);
        this.splashImage.setOnClickListener(new StoragePermissionClickListener(this));
    }


    @Override
    public final void onPause() {
        // Removes every entry this receiver holds, both from the per-receiver map and from each
        // action's list, all under the receivers lock so the two maps stay consistent.
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(this);
        ActionReceiver receiver = this.updateReceiver;
        synchronized (broadcaster.receivers) {
            ArrayList records = (ArrayList) broadcaster.receivers.remove(receiver);
            if (records != null) {
                // Entries are flagged dead as well as removed.
                for (int size = records.size() - 1; size >= 0; size--) {
                    ReceiverEntry record = (ReceiverEntry) records.get(size);
                    record.dead = true;
                    for (int i2 = 0; i2 < record.filter.countActions(); i2++) {
                        String action = record.filter.getAction(i2);
                        ArrayList actionRecords = (ArrayList) broadcaster.actions.get(action);
                        if (actionRecords != null) {
                            // Walking backwards lets remove(index) run without skipping the next
                            // element.
                            for (int size2 = actionRecords.size() - 1; size2 >= 0; size2--) {
                                ReceiverEntry actionRecord = (ReceiverEntry) actionRecords.get(size2);
                                if (actionRecord.receiver == receiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(size2);
                                }
                            }
                            // An action with no receivers left is dropped from the map.
                            if (actionRecords.size() <= 0) {
                                broadcaster.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }

        try {

            // A pause before 4 s cancels the pending splash run; the next onResume posts a fresh
            // one with the full delay.
            this.handler.removeCallbacks(this.splashRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(this);
        ActionReceiver receiver = this.updateReceiver;
        IntentFilter intentFilter = new IntentFilter("ACTION_UPDATE_DATA");
        synchronized (broadcaster.receivers) {
            // Every onResume adds one more entry; onPause removes all entries for this receiver,
            // so the pair must stay balanced.
            ReceiverEntry record = new ReceiverEntry(receiver, intentFilter);
            ArrayList records = (ArrayList) broadcaster.receivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcaster.receivers.put(receiver, records);
            }
            records.add(record);
            for (int i2 = 0; i2 < intentFilter.countActions(); i2++) {
                String action = intentFilter.getAction(i2);
                ArrayList actionRecords = (ArrayList) broadcaster.actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcaster.actions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
        try {
            this.splashRunnable = new DelayedRunnable(25, this);
            this.handler.postDelayed(this.splashRunnable, this.splashDelayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onRequestPermissionsResult(int i2, String[] strArr, int[] iArr) {
        // The request code and result arrays are not read; permissions are re-checked directly
        // below.
        super.onRequestPermissionsResult(i2, strArr, iArr);
        if (Build.VERSION.SDK_INT >= 33) {
            // A check result of 0 means granted; on API 33+ only READ_MEDIA_IMAGES is needed.
            if (PermissionUtils.check(this, Manifest.permission.READ_MEDIA_IMAGES) == 0) {
                InterstitialGate.callback = new SplashNavigator(this, 0);
                InterstitialGate.display(this);
                return;
            }
            showPermissionDialog();
        } else if (Build.VERSION.SDK_INT < 23) {
            InterstitialGate.callback = new SplashNavigator(this, 2);
            InterstitialGate.display(this);
        } else if (PermissionUtils.check(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0 && PermissionUtils.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            // Each branch passes its own mode, 0, 1 or 2, to SplashNavigator.
            InterstitialGate.callback = new SplashNavigator(this, 1);
            InterstitialGate.display(this);
        } else {
            showPermissionDialog();
        }
    }
}
