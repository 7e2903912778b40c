/*
 * On BaseAction's timeout callback, reads the GalleryItem at position from the activity's
 * savedItems. Its path is passed two ways, as the static PhotoActionActivity.imagePath and as the
 * imgPath extra, before PhotoActionActivity starts.
 */
package app.collage.ui;

import android.content.Intent;

import action.BaseAction;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoActionActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.SavedCollagesActivity;
import model.GalleryItem;

import java.util.ArrayList;

/**
 * Opens the saved collage at position in the photo action screen. holder.activity must be a
 * SavedCollagesActivity.
 */
public final class OpenPictureAction extends BaseAction {
    public final int position;
    public final GridItemClickListener holder;

    public OpenPictureAction(GridItemClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onTimeout() {
        Intent in = new Intent(holder.activity, PhotoActionActivity.class);
        ArrayList items = ((SavedCollagesActivity) holder.activity).savedItems;
        // position must still index savedItems when the timeout fires, not only when the action
        // was built.
        String path = ((GalleryItem) items.get(this.position)).path;
        PhotoActionActivity.imagePath = path;
        Intent i = in.putExtra("imgPath", ((GalleryItem) ((SavedCollagesActivity) holder.activity).savedItems.get(this.position)).path);
        holder.activity.startActivity(i);
    }
}
