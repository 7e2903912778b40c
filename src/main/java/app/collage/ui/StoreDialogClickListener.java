/*
 * Handles presses on the store dialog that MoreAppsClickListener builds. The type-0 button starts
 * an ACTION_VIEW intent for a market: search link from the host's launcher activity. If no
 * installed app can open that link, a long toast is shown instead of letting the exception escape.
 */
package app.collage.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

// Buttons of the more-apps dialog: type 0 opens the store search, any other type dismisses
public final class StoreDialogClickListener implements DialogInterface.OnClickListener {
    public final MoreAppsClickListener host;
    public final int type;

    public StoreDialogClickListener(MoreAppsClickListener listener, int value) {
        type = value;
        host = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            default:
                dialog.dismiss();
                break;
            case 0:
                String appName = BaseApplication.imagePath;
                // Only an installed store app handles the market: scheme, so startActivity can
                // throw ActivityNotFoundException, which is caught below.
                Uri marketUri = Uri.parse("market://search?q=pub:Example+Apps+Studio");
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                try {
                    host.launcher.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(host.launcher, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
