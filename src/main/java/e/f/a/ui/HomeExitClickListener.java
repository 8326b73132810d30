/*
 * Click listener that ignores the clicked view and calls onExitConfirmed on the home activity held
 * by the stored exit action.
 */
package e.f.a.ui;

import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;

public class HomeExitClickListener implements android.view.View.OnClickListener {
    public final HomeMultiActivityDark.ExitDialogAction action;

    public HomeExitClickListener(HomeMultiActivityDark.ExitDialogAction action) {
        this.action = action;
    }

    @Override
    public void onClick(android.view.View view) {
        action.homeActivity.onExitConfirmed();
    }
}
