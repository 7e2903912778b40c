package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.ShareActivity;

/**
 * Sends the owner's imageFile to the app named by whatsAppPackage and whatsApp.
 */
public final class ShareImageClickListener2 implements View.OnClickListener {

	public final ShareActivity owner;

	public ShareImageClickListener2(ShareActivity shareActivity) {
		this.owner = shareActivity;
	}

	@Override
	public void onClick(View v) {
		owner.shareToApp(owner.whatsAppPackage, owner.whatsApp, owner.imageFile);
	}
}
