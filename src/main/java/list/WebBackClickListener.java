package list;

import android.view.View;

import com.velvono.crickettvbpc.prescreen.ActivitWeb$DialogHost;

/**
 * A click calls exitApp on the owner's enclosing instance, this$0.
 */
public class WebBackClickListener implements View.OnClickListener {
    public final ActivitWeb$DialogHost owner;

    @Override
    public void onClick(View v) {
        owner.this$0.exitApp();
    }

    public WebBackClickListener(ActivitWeb$DialogHost owner) {
        this.owner = owner;
    }
}
