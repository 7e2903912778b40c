/*
 * Handles taps on two kinds of grid, chosen by the selector fixed at construction. Selector 2
 * starts PhotoCollageActivity with the drawable id at position in FrameAssets.frameResIds as
 * "frame" and the position itself as "type". Selector 12 stores an OpenPictureAction for the
 * position as InterstitialGate.callback and then calls display. Other selectors ignore the tap.
 */
package app.collage.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ads.InterstitialGate;
import app.collage.ui.OpenPictureAction;
import assets.FrameAssets;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;

/**
 * Grid item taps, chosen by selector: 2 opens the frame picker's tapped frame in PhotoCollageActivity,
 * 12 opens a saved creation through the interstitial gate.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int selector;

    public GridItemClickListener(Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (selector) {
            case 2:
                Intent editor = new Intent(activity, PhotoCollageActivity.class);
                // position must be a valid index into frameResIds, or this lookup throws
                // ArrayIndexOutOfBoundsException.
                editor.putExtra("frame", FrameAssets.frameResIds[position]);
                editor.putExtra("type", position);
                activity.startActivity(editor);
                return;
            case 12:
                InterstitialGate.callback = new OpenPictureAction(this, position);
                InterstitialGate.display(activity);
                return;
            default:
        }
    }
}
