/*
 * Click listener on the launcher activity that builds and shows a share-app prompt with Share and
 * Cancel buttons, both handled by ShareOrDismissListener instances told apart by an integer index.
 */
package app.collage.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ShareClickListener2 implements View.OnClickListener {

    public final ActivityMain_Launcher activity;

    public ShareClickListener2(ActivityMain_Launcher callback) {
        this.activity = callback;
    }

    @Override
    public void onClick(View view) {
        ActivityMain_Launcher onBackPressed = this.activity;
        try {
            // The builder is stored on the activity's field, replacing any earlier one, before it
            // is configured.
            onBackPressed.exitDialogBuilder = new AlertDialog.Builder(onBackPressed,R.style.AlertDialogDanger);
            onBackPressed.exitDialogBuilder.setMessage("Share Application to Friend & Family");
            onBackPressed.exitDialogBuilder.setCancelable(true);
            // Index 0 goes to the positive button and 1 to the negative, so one listener class
            // serves both.
            onBackPressed.exitDialogBuilder.setPositiveButton("Share", new ShareOrDismissListener(this, 0));
            onBackPressed.exitDialogBuilder.setNegativeButton("Cancel", new ShareOrDismissListener(this, 1));
            AlertDialog alertDialog = onBackPressed.exitDialogBuilder.create();
            alertDialog.show();
            // Dialog buttons can only be fetched after show(), so the recolouring has to follow
            // it.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(onBackPressed.getResources().getColor(R.color.colorUIChange));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(onBackPressed.getResources().getColor(R.color.colorUIChange));
        } catch (Exception e2) {
        }
    }

}
