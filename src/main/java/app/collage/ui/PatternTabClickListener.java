/*
 * Switches a CollageEditorActivity text panel to its texture tab. The texture button gets the
 * color_text2 highlight and the other five tab buttons return to text_font. The keyboard for
 * textInput is hidden, freeColorGrid and textColorLayout become visible, and fontGrid and
 * Colorgrid are hidden. Each click installs a new StickerAdapter over StickerResources.TOOL_L with
 * last argument 1, where the colour tab passes 0.
 */
package app.collage.ui;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class PatternTabClickListener implements View.OnClickListener
{
    public final CollageEditorActivity editor;

    public PatternTabClickListener(CollageEditorActivity activity)
    {
        editor = activity;
    }

    @Override
    public void onClick(View view)
    {
        CollageEditorActivity activity = this.editor;
        activity.imageKeyboardSelect.setBackgroundResource(R.drawable.text_font);
        activity.imgtextFont.setBackgroundResource(R.drawable.text_font);
        activity.imgtextcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexttexture.setBackgroundResource(R.color.color_text2);
        activity.imgtextalign.setBackgroundResource(R.drawable.text_font);
        activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.Colorgrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.VISIBLE);
        StickerAdapter sticker_adapter = new StickerAdapter(activity, StickerResources.TOOL_L, activity, 1);
        activity.getClass();
        activity.freeColorGrid.setAdapter(sticker_adapter);
    }
}
