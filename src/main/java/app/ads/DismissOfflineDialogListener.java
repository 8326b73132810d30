/*
 * Click handler that closes the owner's offline dialog. It does nothing while the given activity
 * is finishing or destroyed, or when no dialog has been created.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

public class DismissOfflineDialogListener implements View.OnClickListener {
    public final AdsHostActivity owner;
    public final Activity activity;

    public DismissOfflineDialogListener(AdsHostActivity owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }

        if (owner.offlineDialog != null) {
            owner.offlineDialog.dismiss();
        }

    }
}
