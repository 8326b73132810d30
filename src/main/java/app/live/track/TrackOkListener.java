/*
 * Handles the OK button: it passes the dialog's current Dialog to positiveListener as
 * BUTTON_POSITIVE and then dismisses, so the choices are applied before the dismiss listener runs.
 */
package app.live.track;

import android.content.DialogInterface;
import android.view.View;

public final class TrackOkListener implements View.OnClickListener {
    public final TrackSelectionDialog dialog;

    public TrackOkListener(TrackSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // positiveListener must be set before OK is pressed.
        dialog.positiveListener.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
