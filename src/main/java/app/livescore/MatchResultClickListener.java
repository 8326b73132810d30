/*
 * Opens DarkHomeActivity for a tapped match result, taking the match id, type and title from the
 * owning fragment's matches list at the tapped position. Before the activity starts, a
 * non-cancelable progress dialog is created and stored in MatchResultFragment's static field.
 */
package app.livescore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.velvono.crickettvbpc.activity.DarkHomeActivity;

import app.recycler.ItemClickTouchListener;

public class MatchResultClickListener implements ItemClickTouchListener.ItemClickListener {

    public final MatchResultFragment owner;

    public MatchResultClickListener(MatchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.getActivity(), DarkHomeActivity.class);
        // Appending "" turns the id into a String extra, so the receiving activity reads it as
        // text; a null id or title is sent as the text "null".
        intent.putExtra("MatchId", owner.matches.get(position).getMatchId() + "");
        intent.putExtra("MatchType", "Result");
        // MatchT carries the match's own type, while MatchType is always the constant "Result" for
        // taps from this list.
        intent.putExtra("MatchT", owner.matches.get(position).getMatchType());
        intent.putExtra("Match", owner.matches.get(position).getTitle() + "");
        // The dialog is kept in the static MatchResultFragment.adsProgressDialog and cannot be
        // cancelled by the user.
        MatchResultFragment.adsProgressDialog = new ProgressDialog(owner.getActivity());
        MatchResultFragment.adsProgressDialog.setCancelable(false);
        MatchResultFragment.adsProgressDialog.setTitle("Loading Ads...");
        MatchResultFragment.adsProgressDialog.setMessage("Please Wait");
        MatchResultFragment.adsProgressDialog.show();
        MatchResultFragment.adsProgressDialog.dismiss();
        owner.startActivity(intent);
    }
}
