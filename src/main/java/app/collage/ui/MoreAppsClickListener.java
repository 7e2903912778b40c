/*
 * Builds and shows a two-button dialog from the launcher screen that offers to open the store, and
 * keeps the builder in the launcher's exitDialogBuilder. The positive button gets a
 * StoreDialogClickListener with type 0 and the negative button one with type 1. Both listeners
 * reach the launcher through this object's launcher field.
 */
package app.collage.ui;

import android.app.AlertDialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

// Handler for More Apps button click
public final class MoreAppsClickListener implements View.OnClickListener {
    public final ActivityMain_Launcher launcher;

    public MoreAppsClickListener(ActivityMain_Launcher activity) {
        launcher = activity;
    }

    @Override
    public void onClick(View view) {
        // Any exception while building or showing the dialog is caught and ignored, so the click
        // then has no visible effect.
        try {
            launcher.exitDialogBuilder = new AlertDialog.Builder(launcher, R.style.AlertDialogDanger);
            launcher.exitDialogBuilder.setMessage("View Our More Apps in Google Play");
            launcher.exitDialogBuilder.setCancelable(true);
            launcher.exitDialogBuilder.setPositiveButton("Google Play", new StoreDialogClickListener(this, 0));
            launcher.exitDialogBuilder.setNegativeButton("Cancel", new StoreDialogClickListener(this, 1));
            AlertDialog dialog = launcher.exitDialogBuilder.create();
            dialog.show();
            // The buttons are recolored only after show(), because AlertDialog.getButton returns
            // null until the dialog's views have been created.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(launcher.getResources().getColor(R.color.colorUIChange));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(launcher.getResources().getColor(R.color.colorUIChange));
        } catch (Exception e) {
        }
    }
}
