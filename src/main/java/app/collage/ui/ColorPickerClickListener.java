/*
 * Click handler for the launcher screen that calls AppUtils.showRateDialog with the launcher
 * activity and the colorPrimary resource color.
 */
package app.collage.ui;

import android.view.View;

import util.AppUtils;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ActivityMain_Launcher;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final ActivityMain_Launcher launcher;

    public ColorPickerClickListener(ActivityMain_Launcher launcher){
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        // Any exception from reading the color or showing the dialog is caught and ignored, so a
        // failure here does not leave the click handler.
        try {
            AppUtils.showRateDialog(this.launcher, this.launcher.getResources().getColor(R.color.colorPrimary));
        } catch (Exception unused) {
        }
    }
}
