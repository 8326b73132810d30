/*
 * Clears PlayerActivity's trackSelectionOpen flag whenever the dialog it is attached to is
 * dismissed, whichever way it closes.
 */
package app.live.list;

import android.content.DialogInterface;

import com.velvono.crickettvbpc.Live.PlayerActivity;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerActivity activity;

    public PlayerDismissListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.trackSelectionOpen = false;
    }
}
