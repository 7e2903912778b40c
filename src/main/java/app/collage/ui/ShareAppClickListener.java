/*
 * Shows a share chooser from ShareActivity for the activity's imageFile. The image is sent as a
 * content URI that FileProvider builds under the app's file_provider_authority string. The subject
 * is fixed, and the text is shareMsg followed by a store listing address built from this package
 * name.
 */
package app.collage.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ShareActivity;

public final class ShareAppClickListener implements View.OnClickListener {

	public final ShareActivity owner;

	public ShareAppClickListener(ShareActivity shareActivity) {
		this.owner = shareActivity;
	}

	@Override
	public void onClick(View v) {
		ShareActivity activity = owner;
		// The combined text is also kept in the activity's shareText field, not only placed in the
		// intent.
		activity.shareText = activity.shareMsg + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		Intent share = new Intent("android.intent.action.SEND");
		share.setType("image/*");
		share.putExtra("android.intent.extra.SUBJECT", "Share Photo");
		share.putExtra("android.intent.extra.TEXT", activity.shareText);
		String authority = activity.getString(R.string.file_provider_authority);
		// FileProvider.getUriForFile throws IllegalArgumentException when imageFile lies outside
		// the paths configured for that authority.
		Uri share_image_uri = FileProvider.getUriForFile(activity, authority, activity.imageFile);
		share.putExtra("android.intent.extra.STREAM", share_image_uri);
		activity.startActivity(Intent.createChooser(share, "Share via"));
	}
}
