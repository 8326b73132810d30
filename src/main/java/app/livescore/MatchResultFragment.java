package app.livescore;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.PojoResultMatch;
import com.newAds2021.adsmodels.AdsPrefernce;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import app.ui.AnimUtils;
import app.live.score.adapter.MatchAdapter;
import app.live.score.listener.ItemClickTouchListener;
import d.s.b.k_2;
import l.a0;
import l.d_2;
import l.f_2;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchResultFragment extends CricketBaseFragment {
    public View rootView;
    public SwipyRefreshLayout refreshLayout;
    public MatchAdapter adapter;
    public int page, pageSize;
    public ArrayList<PojoResultMatch.ResultMatchItem> matches;
    public RecyclerView recyclerView;
    public static ProgressDialog progressDialog2;

    public MatchResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancesState) {
        rootView = inflater.inflate(R.layout.frag_match_result, container, false);

        matches = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.lin_cricket_recyclerMatches);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(d());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new k_2());


        recyclerView.C.add(new ItemClickTouchListener(d(), recyclerView, new MatchItemClickListener(this)));


        refreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.lin_cricket_swipe_RefreshLayout);
        refreshLayout.setOnRefreshListener(new MatchRefreshListener(this));

        refreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        AnimUtils.fadeIn(rootView.findViewById(R.id.q1));
        AnimUtils.fadeIn(rootView.findViewById(R.id.q2));

        if (new AdsPrefernce(d()).extrapara2().equals("1")) {
            rootView.findViewById(R.id.q1).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.q2).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.q1).setVisibility(View.GONE);
            rootView.findViewById(R.id.q2).setVisibility(View.GONE);
        }


        page = 1;
        pageSize = 10;
        loadMatches(1, 10);

        return rootView;
    }


    public void loadMatches(final int start, final int end) {
        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("start", "" + start);
                map.put("end", "" + end);
                createApi("http://scores.example/api/values/").fetchMatchResults(map).o0(new f_2<PojoResultMatch>() {
                    @Override
                    public void a(d_2<PojoResultMatch> call, a0<PojoResultMatch> response) {
                        try {
                            if (response.a.p == 200) {
                                try {
                                    if (response.b.getAllMatch().size() > 0) {
                                        for (int i = 0; i < response.b.getAllMatch().size(); i++) {
                                            matches.add(response.b.getAllMatch().get(i));
                                        } // end for
                                        Log.e(" dataMatches ", "" + matches.size());
                                        adapter = new MatchAdapter(d(), matches);
                                        recyclerView.setAdapter(adapter);
                                        recyclerView.n0(start);
                                        adapter.a_4.b();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                adapter.a_4.b();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void b(d_2<PojoResultMatch> call, Throwable throwable) {
                        Log.e("onFailure ", "" + throwable.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
