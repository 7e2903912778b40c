package app.collage.ui;

import android.view.View;

import app.collage.ui.TextEditActivity;

/**
 * Each click selects shapeTool in the screen's sticker adapter.
 */
public final class ShapeItemClickListener implements View.OnClickListener {
    public final TextEditActivity screen;

    public ShapeItemClickListener(TextEditActivity activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        screen.stickerAdapter.selectTool(StickerResources.shapeTool);
    }
}
