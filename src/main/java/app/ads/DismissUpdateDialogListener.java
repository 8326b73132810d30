/*
 * Click handler that dismisses the owner's serviceDialog. That field must be non-null by the time
 * the click arrives.
 */
package app.ads;

import android.view.View;

public class DismissUpdateDialogListener implements View.OnClickListener {
    public final AdsHostActivity owner;

    public DismissUpdateDialogListener(AdsHostActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.serviceDialog.dismiss();
    }
}
