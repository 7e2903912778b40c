/*
 * Runs the step that follows a passed interstitial gate. The selector picks the step and host is
 * cast to the object that queued it.
 */
package app.collage.ui;

import android.app.Activity;
import android.content.Intent;

import action.BaseAction;
import app.collage.ui.SaveCollageTask;
import app.collage.ui.SplashNavigator;
import app.collage.ui.StoragePermissionClickListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ShareActivity;

/**
 * Continuations run after the interstitial gate, chosen by selector: 0 leaves the splash for the
 * launcher; 1 to 10 follow an editor's save (one per editor) to the share screen showing it.
 */
public final class AdGateContinuation extends BaseAction {
    /**
     * Only 0 is special. Every other value, including values outside 1 to 10, takes the
     * share-screen path.
     */
    public final int selector;
    public final Object host;

    public AdGateContinuation(int selector, Object host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public void onTimeout() {
        switch (selector) {
            case 0:
                // host must be a StoragePermissionClickListener here. Its activity goes to a
                // SplashNavigator, which is run at once with selector 0.
                new SplashNavigator(((StoragePermissionClickListener) host).activity, 0).onTimeout();
                return;
            default:
                // Every non-zero selector needs host to be a SaveCollageTask, or the cast throws
                // ClassCastException.
                Activity editor = ((SaveCollageTask) host).activity;
                // The share screen opens without extras, and the editor is not finished, so Back
                // returns to it.
                editor.startActivity(new Intent(editor, ShareActivity.class));
        }
    }
}
