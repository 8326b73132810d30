package app.livescore;

import com.velvono.crickettvbpc.model.newclasss.PojoUpcomingGet;
import app.adapter.UpcomingMatchAdapter;

import java.util.ArrayList;

public class UpcomingMatchCallback implements l.f_2<PojoUpcomingGet> {
    public final LiveMatchesFragment fragment;

    public UpcomingMatchCallback(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l.d_2<PojoUpcomingGet> call, l.a0<PojoUpcomingGet> response) {
        try {
            if (response.b.getSuccess()) {


                fragment.upcomingMatches = new ArrayList<>();

                int size = response.b.getAllMatch().size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        fragment.upcomingMatches.add(response.b.getAllMatch().get(i));
                    }
                    fragment.upcomingAdapter = new UpcomingMatchAdapter(fragment.d(), fragment.upcomingMatches, true);
                    fragment.matchList.setAdapter(fragment.upcomingAdapter);

                    fragment.upcomingAdapter.a_4.b();
                    fragment.hideRefresh(fragment.refreshLayout);
                }

            }

        } catch (Exception e) {
            fragment.hideRefresh(fragment.refreshLayout);
        }
    }

    @Override
    public void b(l.d_2<PojoUpcomingGet> call, Throwable t) {
        fragment.hideRefresh(fragment.refreshLayout);

    }
}
