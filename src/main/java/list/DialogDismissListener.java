/*
 * Click handler that dismisses the dialog it was built with. The owner argument is not stored.
 */
package list;

import android.app.Dialog;
import android.view.View;

import com.velvono.crickettvbpc.prescreen.ActivitWeb.DialogHost;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public DialogDismissListener(DialogHost owner, Dialog dialog) {
        this.dialog = dialog;
    }
}
