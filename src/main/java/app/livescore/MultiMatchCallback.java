package app.livescore;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velvono.crickettvbpc.model.PojoJsondata;
import com.velvono.crickettvbpc.model.PojoMainData;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;

import java.util.ArrayList;

public class MultiMatchCallback implements l.f_2<ArrayList<PojoMatchMulti>> {
    public final MultiMatchFragment fragment;

    public MultiMatchCallback(MultiMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l.d_2<ArrayList<PojoMatchMulti>> call, l.a0<ArrayList<PojoMatchMulti>> response) {
        try {
            if (response.a.p == 200) {
                fragment.matches.clear();
                for (int i = 0; i < response.b.size(); i++) {
                    String sConvertedResponse = "";

                    if (response.b.get(i).getJsondata().length() > 0) {
                        sConvertedResponse = response.b.get(i).getJsondata();
                        PojoMainData fetchScoreData = null;
                        fetchScoreData = new Gson().b(sConvertedResponse, PojoMainData.class);
                        if (fetchScoreData != null) {
                            PojoJsondata pojoJsondata = fetchScoreData.getJsondata();

                            if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooter())) {
                                fragment.saveSetting("starMainfooter", pojoJsondata.getCricketExpertfooter());
                            }
                            if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterurl())) {
                                fragment.saveSetting("starMainfooterurl", pojoJsondata.getCricketExpertfooterurl());
                                if (fragment.pollCount == 3) {
                                    fragment.showFooterAd();
                                }
                            }
                            if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterredirect())) {
                                fragment.saveSetting("starMainfooterredirect", pojoJsondata.getCricketExpertfooterredirect());
                            }
                        }
                    }

                    fragment.matches.add(response.b.get(i));
                }


                fragment.matchAdapter.a_4.b();

                fragment.hideRefresh(fragment.refreshLayout);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void b(l.d_2<ArrayList<PojoMatchMulti>> call, Throwable e) {
        Log.e("onFailure ", "" + e.getMessage());
    }
}
