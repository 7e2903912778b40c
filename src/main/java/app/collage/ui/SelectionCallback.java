/*
 * Host callbacks; ToolButtonClickListener calls onButtonClicked with a mode from ButtonModeTable.
 */
package app.collage.ui;

public interface SelectionCallback {
    void selectTool(int n);

    void setColor(int n);

    void applyItem(Object obj);

    void setMode(int n);

    void onButtonClicked(int n);
}
