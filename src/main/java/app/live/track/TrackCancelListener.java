/*
 * Closes the track selection dialog without applying anything; the dialog's dismiss listener still
 * runs.
 */
package app.live.track;

import android.view.View;

public final class TrackCancelListener implements View.OnClickListener {
    public final TrackSelectionDialog dialog;

    public TrackCancelListener(TrackSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
