/*
 * Handles the confirm tap in the activity's text dialog. Empty input only shows a toast. Otherwise
 * the field is locked, the tool buttons are reset and the keyboard is hidden. The field is then
 * drawn into an ARGB_8888 bitmap, wrapped in a StickerItem and passed to magicView, and only then
 * is the dialog closed.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorPage9Layout;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

// Renders the entered text into a bitmap and adds it as a sticker
public final class ApplyTextClickListener2 implements View.OnClickListener {
    public final PhotoCollageActivity3 host;
    public ApplyTextClickListener2(PhotoCollageActivity3 activity) { host = activity; }
    @Override
    public void onClick(View v) {
        PhotoCollageActivity3 activity = host;
        // Only a length of zero is rejected; whitespace-only text still passes because the string
        // is not trimmed.
        if (activity.customEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.customEditText.setFocusableInTouchMode(false);
        activity.customEditText.setFocusable(false);
        activity.customEditText.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.color.color_text2);
        PhotoCollageActivity3.hideKeyboard(activity, activity.customEditText);
        CollageEditorPage9Layout magicView = activity.magicView;
        magicView.editing = false;
        View editView = activity.customEditText;
        Bitmap createBitmap;
        Canvas canvas;
        // A height of zero or less means the field was never measured. It is measured and laid out
        // at the origin so the bitmap gets a real size, since createBitmap rejects a zero width or
        // height.
        if (editView.getMeasuredHeight() <= 0) {
            editView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            createBitmap = Bitmap.createBitmap(
                    editView.getMeasuredWidth(),
                    editView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(createBitmap);
            editView.layout(0, 0, editView.getMeasuredWidth(), editView.getMeasuredHeight());
        } else {
            // The field is already measured, so the bitmap takes its current size and the layout
            // call keeps its existing bounds.
            createBitmap = Bitmap.createBitmap(
                    editView.getWidth(),
                    editView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(createBitmap);
            editView.layout(
                    editView.getLeft(),
                    editView.getTop(),
                    editView.getRight(),
                    editView.getBottom());
        }
        // The field's text and styling become fixed pixels from here on.
        editView.draw(canvas);
        Resources resources = activity.getResources();
        StickerItem stickerItem1 = new StickerItem(createBitmap, resources);
        magicView = activity.magicView;
        magicView.addSticker(stickerItem1);
        // These flags are set on the same object after addSticker, so the new sticker starts
        // selected with clipping off.
        stickerItem1.clipEnabled = false;
        stickerItem1.selected = true;
        activity.magicView.getImage().getWidth();
        activity.magicView.getImage().getHeight();
        activity.magicView.attachHost(activity);
        activity.magicView.invalidate();
        // Dismissal comes last so the dialog's views stay alive through the capture above.
        activity.textDialog.dismiss();
    }
}
