/*
 * Click handler that highlights alignButton of PhotoCollageActivity3 and cycles customEditText's
 * gravity. The activity's maxPhotos field holds the current step. Step 1 moves to left, 2 to right
 * and 3 to center, each with a matching alignButton icon.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class TextGravityListener implements View.OnClickListener {

    public final PhotoCollageActivity3 activity;

    public TextGravityListener(PhotoCollageActivity3 photo) {
        this.activity = photo;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity3 photo = this.activity;
        photo.keyboardButton.setBackgroundResource(R.drawable.text_font);
        photo.fontButton.setBackgroundResource(R.drawable.text_font);
        photo.colorButton.setBackgroundResource(R.drawable.text_font);
        photo.textureButton.setBackgroundResource(R.drawable.text_font);
        photo.alignButton.setBackgroundResource(R.color.color_text2);
        photo.doneButton.setBackgroundResource(R.drawable.text_font);
        // Values other than 1, 2 or 3 leave the gravity and icon unchanged, although the buttons
        // are still recolored.
        int i = photo.maxPhotos;
        // The cycle runs 1 to 2 (LEFT), 2 to 3 (RIGHT) and 3 to 1 (CENTER), so three clicks
        // starting from 1 return to 1.
        if (i == 1) {
            photo.maxPhotos = 2;
            photo.customEditText.setGravity(Gravity.LEFT);
            photo.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (i == 2) {
            photo.maxPhotos = 3;
            photo.customEditText.setGravity(Gravity.RIGHT);
            photo.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (i == 3) {
            photo.maxPhotos = 1;
            photo.customEditText.setGravity(Gravity.CENTER);
            photo.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
