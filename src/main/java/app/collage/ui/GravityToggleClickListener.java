/*
 * Cycles the alignment of CollageEditorActivity4's text dialog field, with the activity's viewMode
 * as the only state. Each click first sets the tab highlights. It then reads viewMode, advances
 * it, applies the matching Gravity to textEditor and swaps alignButton's icon. viewMode, the
 * field's gravity and the icon stay in step only as long as no other code changes one of them
 * alone.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

/**
 * Steps the text alignment of CollageEditorActivity4's dialog field one position per click.
 */
public final class GravityToggleClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public GravityToggleClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 ctx = this.editor;
        // Only the align button is highlighted; the other five go back to the plain drawable.
        ctx.keyboardButton.setBackgroundResource(R.drawable.text_font);
        ctx.fontButton.setBackgroundResource(R.drawable.text_font);
        ctx.colorButton.setBackgroundResource(R.drawable.text_font);
        ctx.textureButton.setBackgroundResource(R.drawable.text_font);
        ctx.alignButton.setBackgroundResource(R.color.color_text2);
        ctx.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // viewMode 1 is centre, 2 left and 3 right; each click applies the next one and shows its
        // icon. Any other value changes nothing.
        if (ctx.viewMode == 1) {
            ctx.viewMode = 2;
            ctx.textEditor.setGravity(Gravity.LEFT);
            ctx.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (ctx.viewMode == 2) {
            ctx.viewMode = 3;
            ctx.textEditor.setGravity(Gravity.RIGHT);
            ctx.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (ctx.viewMode == 3) {
            ctx.viewMode = 1;
            ctx.textEditor.setGravity(Gravity.CENTER);
            ctx.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
