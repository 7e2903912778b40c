/*
 * Click handler shared by a row of star buttons. It finds the index of the clicked star and fills
 * the stars up to it with the active image and the rest with the inactive one. It then enables the
 * submit button with the given label and stores the rating in AppUtils.rating. ratingLayout is
 * shown only for ratings 1 to 3.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;
import util.AppUtils;

public final class StarRatingListener implements View.OnClickListener {

    public final ImageButton[] starButtons;
    public final AppCompatButton submitButton;
    public final LinearLayout ratingLayout;

    public final String ratingText;

    public StarRatingListener(ImageButton[] imageButtonArr, AppCompatButton appCompatButton, String str, LinearLayout linearLayout) {
        this.starButtons = imageButtonArr;
        this.submitButton = appCompatButton;
        this.ratingText = str;
        this.ratingLayout = linearLayout;
    }

    @Override
    public void onClick(View view) {
        // -1 means the clicked view matched no star, which later becomes rating 0.
        int starIndex = -1;
        int i = 0;
        while (true) {
            ImageButton[] imageButtonArr = this.starButtons;
            if (i >= imageButtonArr.length) {
                break;
            }
            // Matching is by view id, so each star needs a distinct id; the first match wins.
            if (imageButtonArr[i].getId() == view.getId()) {
                starIndex = i;
                break;
            }
            i++;
        }
        // With no match, the stars keep their images, but the button and the rating still update.
        if (starIndex != -1) {
            int i2 = 0;
            // Clicking the third of five stars gives starIndex 2, so stars 0 to 2 turn active and
            // stars 3 and 4 inactive.
            while (i2 <= starIndex) {
                this.starButtons[i2].setImageResource(R.drawable.ic_star_active);
                i2++;
            }
            for (int i3 = starIndex + 1; i3 < this.starButtons.length; i3++) {
                this.starButtons[i3].setImageResource(R.drawable.ic_star_deactive);
            }
        }
        this.submitButton.setEnabled(true);
        this.submitButton.setText(this.ratingText);
        // starIndex 2 becomes rating 3; no match becomes 0.
        int starValue = starIndex + 1;
        AppUtils.rating = starValue;
        // A rating of 4, 5 or 0 keeps the layout hidden.
        int visibility = View.GONE;
        if (starValue == 1 || starValue == 2 || starValue == 3) {
            visibility = View.VISIBLE;
        }
        this.ratingLayout.setVisibility(visibility);
    }
}
