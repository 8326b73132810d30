package app.livescore;

import android.view.View;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.PojoStatsMatch;

import l.a0;
import l.d_2;
import l.f_2;

import java.util.ArrayList;

public class StatsCallback implements f_2<PojoStatsMatch> {
    public final MatchStatsFragment fragment;

    public StatsCallback(MatchStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d_2<PojoStatsMatch> call, a0<PojoStatsMatch> response) {
        try {
            if (response.b.getSuccess()) {

                fragment.stats = new ArrayList<>();

                if (response.b.getMatchst().size() > 0) {
                    fragment.matchDetail.setText(response.b.getMatchst().get(0).getMatchName());
                    fragment.stats.add(response.b.getMatchst().get(0));
                    fragment.addTabs();
                }

                if (fragment.stats.size() > 0) {
                    fragment.mainLayout.setVisibility(View.VISIBLE);
                    fragment.noDataLayout.setVisibility(View.GONE);
                } else {
                    fragment.mainLayout.setVisibility(View.GONE);
                    fragment.noDataLayout.setVisibility(View.VISIBLE);
                }

                fragment.dismissProgress();
            } else {
                fragment.showToast(fragment.context2, fragment.y(R.string.api_error));
                fragment.dismissProgress();
            }

        } catch (Exception e) {
            fragment.dismissProgress();
        }
    }

    @Override
    public void b(d_2<PojoStatsMatch> call, Throwable throwable) {
        fragment.dismissProgress();
        fragment.showToast(fragment.context2, fragment.y(R.string.inter_conn_weak));
    }
}
