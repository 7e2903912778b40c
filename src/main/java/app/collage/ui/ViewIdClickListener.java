/*
 * On click, maps the bound ImageView's id through IndexTables.viewIndexMap to a tool index and
 * passes that index to the SelectionCallback.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

public final class ViewIdClickListener implements View.OnClickListener {

	public final SelectionCallback presenter;
	public final ImageView view;

	public ViewIdClickListener(SelectionCallback selectionCallback, ImageView imageView) {
		this.presenter = selectionCallback;
		this.view = imageView;
	}

	@Override
	public void onClick(View v) {
		int viewId = view.getId();
		// The view id is used directly as an array index, so viewIndexMap must be filled and
		// longer than the id. While the table is null, this line throws NullPointerException.
		int toolIndex = IndexTables.viewIndexMap[viewId];
		presenter.onButtonClicked(toolIndex);
	}
}
