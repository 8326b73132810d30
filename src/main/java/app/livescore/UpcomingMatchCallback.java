/*
 * Fills UpcomingMatchesFragment with upcoming matches. When the body reports success, it copies
 * getAllMatch() into a new list and attaches a new UpcomingMatchAdapter; otherwise it shows the
 * api_error toast. Every path, including failure and caught exceptions, hides the refresh spinner.
 */
package app.livescore;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.newclasss.PojoUpcomingGet;
import app.adapter.UpcomingMatchAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchCallback implements Callback<PojoUpcomingGet> {
    public final UpcomingMatchesFragment fragment;

    public UpcomingMatchCallback(UpcomingMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PojoUpcomingGet> call, Response<PojoUpcomingGet> response) {
        try {
            // Retrofit gives a null body for error statuses, so this call throws and the catch
            // only hides the spinner.
            if (response.body().getSuccess()) {


                // A fresh list replaces the old one each time; on an empty result no new adapter
                // is attached, so whatever adapter was set before stays in place.
                fragment.upcomingMatches = new ArrayList<>();

                int size = response.body().getAllMatch().size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        fragment.upcomingMatches.add(response.body().getAllMatch().get(i));
                    }
                    fragment.upcomingAdapter = new UpcomingMatchAdapter(fragment.getActivity(), fragment.upcomingMatches, true);
                    fragment.matchList.setAdapter(fragment.upcomingAdapter);

                    fragment.upcomingAdapter.notifyDataSetChanged();
                }
                fragment.hideRefresh(fragment.refreshLayout);

            } else {
                fragment.hideRefresh(fragment.refreshLayout);
                fragment.showToast(fragment.context, fragment.context.getString(R.string.api_error));
            }

        } catch (Exception e) {
            fragment.hideRefresh(fragment.refreshLayout);
        }
    }

    @Override
    public void onFailure(Call<PojoUpcomingGet> call, Throwable t) {
        fragment.hideRefresh(fragment.refreshLayout);

    }
}
