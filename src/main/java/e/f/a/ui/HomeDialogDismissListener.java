/*
 * Click listener that closes the given dialog and does nothing else; of its two constructor
 * arguments, only the dialog is kept.
 */
package e.f.a.ui;

import android.app.Dialog;

import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;

public class HomeDialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public HomeDialogDismissListener(HomeMultiActivityDark.ExitDialogAction action, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
