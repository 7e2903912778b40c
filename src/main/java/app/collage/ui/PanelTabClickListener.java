/*
 * Forwards a tab tap to the panel callback with the filterIds entry found at the icon's view id,
 * so that id must be an index inside the array.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class PanelTabClickListener implements View.OnClickListener {
    public final SelectionCallback panel;
    public final ImageView icon;
    public PanelTabClickListener(SelectionCallback panel, ImageView icon) {
        this.panel = panel;
        this.icon = icon;
    }
    @Override
    public void onClick(View v) {
        panel.onButtonClicked(IntArrayHolder2.filterIds[icon.getId()]);
    }
}
