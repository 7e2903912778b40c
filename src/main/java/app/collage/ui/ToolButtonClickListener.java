/*
 * Turns a tap into a mode: the stored button's view id, not the clicked view's, indexes
 * ButtonModeTable.lookupTable, and the value found goes to the callback's onButtonClicked.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class ToolButtonClickListener implements View.OnClickListener {
    public final SelectionCallback callback;
    public final ImageView button;

    public ToolButtonClickListener(SelectionCallback cb, ImageView btn) {
        this.callback = cb;
        this.button = btn;
    }

    @Override
    public void onClick(View view) {
        int[] table = ButtonModeTable.lookupTable;
        int id = this.button.getId();
        int mode = table[id];
        this.callback.onButtonClicked(mode);
    }
}
