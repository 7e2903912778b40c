/*
 * Asks the user to confirm deleting a creation from PhotoActionActivity. Each click builds a new
 * dialog from layout c958 and sets the warning text. It then wires the two buttons: yes hands the
 * activity and the dialog to DeleteCreationClickListener, and no only dismisses. Because outside
 * touches do not cancel it, one of the two buttons must close the dialog.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoActionActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.R;

public final class DeleteConfirmClickListener implements View.OnClickListener
{
    public final PhotoActionActivity editor;

    public DeleteConfirmClickListener(PhotoActionActivity actionActivity)
    {
        editor = actionActivity;
    }

    @Override
    public void onClick(View view)
    {
        String temp_path = PhotoActionActivity.imagePath;
        PhotoActionActivity activity2 = editor;
        activity2.getClass();
        Dialog dialog_delete = new Dialog(activity2);
        dialog_delete.requestWindowFeature(1);
        dialog_delete.setContentView(R.layout.c958);
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows around the
        // dialog content.
        dialog_delete.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog_delete.setCanceledOnTouchOutside(false);
        Button dialogYES = (Button) dialog_delete.findViewById(R.id.imageviewYes);
        Button dialogNo = (Button) dialog_delete.findViewById(R.id.imageviewNo);
        TextView dialogText = (TextView) dialog_delete.findViewById(R.id.textview_dialog);
        dialogText.setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        dialogYES.setOnClickListener(new DeleteCreationClickListener(activity2, dialog_delete));
        // No touches nothing but the dialog, so cancelling leaves the creation as it was.
        dialogNo.setOnClickListener(new DismissDialogClickListener2(dialog_delete));
        dialog_delete.show();
    }
}
