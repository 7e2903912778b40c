/*
 * Previews a finished collage image and offers buttons for sharing it to particular apps or
 * generally. onCreate picks the image from one of two sources depending on AppState.shareSource,
 * keeps it in imageFile and shows it through the shared Universal Image Loader instance, then
 * wires each share button to its own listener object. shareToApp checks that a target package is
 * installed and then sends the file as a FileProvider content URI with promotional text, or shows
 * a warning dialog when the app is missing. Back navigation opens the launcher activity and closes
 * this one.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import util.AppState;

import util.ListUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import app.collage.ui.ApplyEffectListener;
import app.collage.ui.ApplyEffectListener2;
import app.collage.ui.BaseApplication;
import app.collage.ui.ShareAppClickListener;
import app.collage.ui.ShareImageClickListener2;

import util.PathBuilder;

import listeners.DialogClickListener;

public class ShareActivity extends Activity {
    /**
     * Set in onCreate to the image that the preview shows.
     */
    public File imageFile;
    public LinearLayout instagramView;
    public LinearLayout facebookView;
    public DisplayImageOptions imageOptions;
    public LinearLayout whatsAppView;
    public AppCompatImageView imageView;
    public String shareText;
    public ImageLoader imageLoader;
    public LinearLayout shareAllView;

    /**
     * Placed in front of the store link in the text that shareToApp attaches.
     */
    public final String shareMsg = "Create your Collage photo like this via app\n";
    /**
     * Package names of the kind shareToApp takes as its first argument, with display names of the
     * kind it takes as its second for the not-found message.
     */
    public final String instagramPackage = "com.instagram.android";
    public final String whatsAppPackage = "com.whatsapp";
    public final String facebookPackage = "com.facebook.katana";
    public final String instagram = "Instagram";
    public final String whatsApp = "WhatsApp Messenger";
    public final String facbook = "Facebook";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cut_share1);
        this.imageView = findViewById(R.id.imageViewShareItem);
        // ImageLoader is a process-wide singleton and must already be initialised with a
        // configuration before displayImage is called.
        this.imageLoader = ImageLoader.getInstance();
        // Shows ic_empty while loading, and the system gallery icon if loading fails or the URI is
        // empty.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.ic_empty);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        this.imageOptions = builder.build();
        this.instagramView = findViewById(R.id.imageViewInstagram);
        this.facebookView = findViewById(R.id.imageViewFacebook);
        this.whatsAppView = findViewById(R.id.imageViewWhatsapp);
        this.shareAllView = findViewById(R.id.imageViewShareAll);
        // Source 1 means the image whose path PhotoActionActivity holds; any other value means the
        // saved copy under the public Pictures directory.
        if (AppState.shareSource == 1) {
            this.imageFile = new File(PhotoActionActivity.imagePath);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("file://");
            stringBuilder.append(this.imageFile);
            this.imageLoader.displayImage(stringBuilder.toString(), this.imageView, this.imageOptions);
        } else {
            // Saved image: Pictures/<folder>/<name>.PNG
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            stringBuilder2.append("/");
            stringBuilder2.append(AppState.saveFolder);
            stringBuilder2.append("/");
            this.imageFile = new File(PathBuilder.join(stringBuilder2, BaseApplication.imagePath, ".PNG"));
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("file://");
            stringBuilder3.append(this.imageFile);
            this.imageLoader.displayImage(stringBuilder3.toString(), this.imageView, this.imageOptions);
        }
        this.instagramView.setOnClickListener(new ApplyEffectListener(this));
        this.facebookView.setOnClickListener(new ApplyEffectListener2(this));
        this.whatsAppView.setOnClickListener(new ShareImageClickListener2(this));
        this.shareAllView.setOnClickListener(new ShareAppClickListener(this));
    }

    /**
     * str is the target package and title its display name for the warning; file must lie in a
     * location the FileProvider authority serves, or getUriForFile throws
     * IllegalArgumentException.
     */
    public final void shareToApp(String str, String title, File file) {
        String action = "android.intent.action.SEND";
        boolean installed = true;
        // Check whether the target app is installed
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which the catch turns into installed = false.
            getPackageManager().getPackageInfo(str, 1);
            installed = true;
        } catch (Exception unused) {
            installed = false;
        }
        String type = "image/*";
        if (installed) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.shareMsg);
            stringBuilder.append("https://play.google.com/store/apps/details?id=");
            stringBuilder.append(getPackageName());
            // Kept in the shareText field as well as sent: the message line followed by the store
            // URL ending in this app's own package name.
            this.shareText = stringBuilder.toString();
            Intent intent = new Intent(action);
            intent.setType(type);
            intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            intent.putExtra("android.intent.extra.TEXT", this.shareText);
            // setPackage limits the send to the checked app, so the chooser offers only that app's
            // matching targets.
            intent.setPackage(str);
            // The image goes out as a content URI built by FileProvider from the authority string
            // resource, not as a raw file path.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file));
            str = "Share via";
            startActivity(Intent.createChooser(intent, str));
            return;
        }
        // When the package is missing nothing is sent; a warning dialog built from title is shown
        // instead.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Warning");
        String message = ListUtils.concat(title, " App not found");
        dialogBuilder.setMessage(message);
        DialogClickListener listener = new DialogClickListener(3, this);
        dialogBuilder.setPositiveButton("OK", listener);
        dialogBuilder.create().show();
    }

    @Override
    public final void onBackPressed() {
        // As in the frame grid, back opens the launcher explicitly and finishes this activity
        // rather than returning to the previous screen.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }
}
