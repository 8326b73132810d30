/*
 * Handles the stats reply on the main thread. It fills MatchStatsFragment.stats, builds the tabs
 * and switches between the main and no-data layouts. Each path in both methods dismisses the
 * progress dialog opened by onCreateView.
 */
package app.livescore;

import android.view.View;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.PojoStatsMatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class StatsCallback implements Callback<PojoStatsMatch> {
    public final MatchStatsFragment fragment;

    public StatsCallback(MatchStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PojoStatsMatch> call, Response<PojoStatsMatch> response) {
        try {
            if (response.body().getSuccess()) {

                // stats is replaced on each successful reply and keeps at most one item, the first
                // one returned.
                fragment.stats = new ArrayList<>();

                if (response.body().getMatchst().size() > 0) {
                    fragment.matchDetail.setText(response.body().getMatchst().get(0).getMatchName());
                    fragment.stats.add(response.body().getMatchst().get(0));
                    fragment.addTabs();
                }

                // The main layout is shown only when an item was kept; an empty reply shows the
                // no-data layout.
                if (fragment.stats.size() > 0) {
                    fragment.mainLayout.setVisibility(View.VISIBLE);
                    fragment.noDataLayout.setVisibility(View.GONE);
                } else {
                    fragment.mainLayout.setVisibility(View.GONE);
                    fragment.noDataLayout.setVisibility(View.VISIBLE);
                }

                fragment.dismissProgress();
            } else {
                fragment.showToast(fragment.activityContext, fragment.getString(R.string.api_error));
                fragment.dismissProgress();
            }

        } catch (Exception e) {
            // A null body or any error while filling the views ends here; it only closes the
            // dialog and shows no message.
            fragment.dismissProgress();
        }
    }

    @Override
    public void onFailure(Call<PojoStatsMatch> call, Throwable throwable) {
        fragment.dismissProgress();
        // The text is resolved through activityContext, which is captured in onCreateView.
        fragment.showToast(fragment.activityContext, fragment.activityContext.getString(R.string.inter_conn_weak));
    }
}
