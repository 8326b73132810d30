package list;

import android.view.View;

import com.velvono.crickettvbpc.prescreen.ActivitWeb.DialogHost;

/**
 * A click calls exitApp on the owner's enclosing activity.
 */
public class WebExitClickListener implements View.OnClickListener {
    public final DialogHost owner;

    @Override
    public void onClick(View v) {
        // Throws NullPointerException if owner.activity is still null when the click arrives.
        owner.activity.exitApp();
    }

    public WebExitClickListener(DialogHost owner) {
        this.owner = owner;
    }
}
