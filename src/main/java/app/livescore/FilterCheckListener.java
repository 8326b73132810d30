/*
 * On each click, copies the fragment's checkBox state into its filterChecked flag, so the flag
 * matches the box after every tap.
 */
package app.livescore;

import android.view.View;

public class FilterCheckListener implements View.OnClickListener {
    public final LiveScoreFragment fragment;

    public FilterCheckListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.checkBox.isChecked()) {
            fragment.filterChecked = true;
        } else {
            fragment.filterChecked = false;
        }
    }
}
