/*
 * Click listener that ignores the clicked view and calls onExitConfirmed on the dashboard reached
 * through the stored exit action.
 */
package e.f.a.ui;

import com.velvono.crickettvbpc.activity.DashBoardActivityDark;

public class DashboardExitClickListener implements android.view.View.OnClickListener {
    public final DashBoardActivityDark.ExitDialogAction action;

    public DashboardExitClickListener(DashBoardActivityDark.ExitDialogAction action) {
        this.action = action;
    }

    @Override
    public void onClick(android.view.View view) {
        action.dashboard.onExitConfirmed();
    }
}
