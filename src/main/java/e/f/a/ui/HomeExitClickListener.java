package e.f.a.ui;

import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;

/**
 * Confirm button of the home exit dialog. It delegates to the home activity's onExitConfirmed.
 */
public class HomeExitClickListener implements android.view.View.OnClickListener {
    public final HomeMultiActivityDark.ExitDialogAction dialogContext;

    public HomeExitClickListener(HomeMultiActivityDark.ExitDialogAction homeMulti) {
        this.dialogContext = homeMulti;
    }

    @Override
    public void onClick(android.view.View view) {
        dialogContext.homeActivity.onExitConfirmed();
    }
}
