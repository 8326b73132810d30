/*
 * Handles a live-match list response for UpcomingMatchesFragment. On HTTP 200 it empties the
 * fragment's matches and copies every returned item back in. For each item whose embedded JSON
 * parses, it stores any non-empty footer settings through saveSetting and may show the footer ad.
 * It then notifies the adapter and hides the refresh spinner; a network failure only logs and
 * hides the spinner.
 */
package app.livescore;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velvono.crickettvbpc.model.PojoJsondata;
import com.velvono.crickettvbpc.model.PojoMainData;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveMatchCallback implements Callback<ArrayList<PojoMatchMulti>> {
    public final UpcomingMatchesFragment fragment;

    public LiveMatchCallback(UpcomingMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ArrayList<PojoMatchMulti>> call, Response<ArrayList<PojoMatchMulti>> response) {
        try {
            // Any other status code changes nothing, not even the spinner; an exception anywhere
            // in this block is swallowed by the outer catch.
            if (response.code() == 200) {
                fragment.matches.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    String sConvertedResponse = "";

                    // An item whose embedded data is missing or unreadable is still listed.
                    try {
                    if (response.body().get(i).getJsondata().length() > 0) {
                        sConvertedResponse = response.body().get(i).getJsondata();
                        PojoMainData fetchScoreData = null;
                        // Gson yields null for a JSON null document, which skips the settings;
                        // malformed JSON throws into the inner catch, but the item is still added
                        // below.
                        fetchScoreData = new Gson().fromJson(sConvertedResponse, PojoMainData.class);
                        if (fetchScoreData != null) {
                            PojoJsondata pojoJsondata = fetchScoreData.getJsondata();

                            if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooter())) {
                                fragment.saveSetting("starMainfooter", pojoJsondata.getCricketExpertfooter());
                            }
                            if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterurl())) {
                                fragment.saveSetting("starMainfooterurl", pojoJsondata.getCricketExpertfooterurl());
                                // The ad is shown only if pollCount is exactly 3 when this item is
                                // handled; with any other count, only the stored URL is updated.
                                if (fragment.pollCount == 3) {
                                    fragment.showFooterAd();
                                }
                            }
                            if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterredirect())) {
                                fragment.saveSetting("starMainfooterredirect", pojoJsondata.getCricketExpertfooterredirect());
                            }
                        }
                    }
                    } catch (Exception ignored) {
                    }

                    fragment.matches.add(response.body().get(i));
                }


                fragment.matchAdapter.notifyDataSetChanged();

                fragment.hideRefresh(fragment.refreshLayout);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onFailure(Call<ArrayList<PojoMatchMulti>> call, Throwable e) {
        Log.e("onFailure ", "" + e.getMessage());
        fragment.hideRefresh(fragment.refreshLayout);
    }
}
