/*
 * Click listener that closes the given dialog and does nothing else; the constructor keeps only
 * the dialog, not the exit action it also receives.
 */
package e.f.a.ui;

import android.app.Dialog;

import com.velvono.crickettvbpc.activity.DashBoardActivityDark;

public class DashboardDialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public DashboardDialogDismissListener(DashBoardActivityDark.ExitDialogAction action, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
