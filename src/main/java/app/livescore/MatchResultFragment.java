/*
 * Shows finished match results as a paged list. onCreateView sets up the RecyclerView and a
 * SwipyRefreshLayout, then loads rows 1 to 10. Each loadMatches call sends start and end to the
 * results endpoint and appends the reply to the shared matches list, which grows across pages.
 * MatchResultRefreshListener asks for later pages using page and pageSize. Each successful page
 * wraps the whole list in a new adapter and scrolls to the start index.
 */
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
import app.live.score.adapter.MatchResultAdapter;
import app.recycler.ItemClickTouchListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchResultFragment extends CricketBaseFragment {
    public View rootView;
    public SwipyRefreshLayout refreshLayout;
    public MatchResultAdapter adapter;
    /**
     * page counts the pages already requested and pageSize the rows per page; the refresh listener
     * uses both to compute the next range.
     */
    public int page, pageSize;
    public ArrayList<PojoResultMatch.ResultMatchItem> matches;
    public RecyclerView recyclerView;
    public static ProgressDialog adsProgressDialog;

    public MatchResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancesState) {
        rootView = inflater.inflate(R.layout.frag_match_result, container, false);

        matches = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.lin_cricket_recyclerMatches);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Row touches go through ItemClickTouchListener to a MatchResultClickListener bound to
        // this fragment.
        recyclerView.addOnItemTouchListener(new ItemClickTouchListener(getActivity(), recyclerView, new MatchResultClickListener(this)));


        refreshLayout = rootView.findViewById(R.id.lin_cricket_swipe_RefreshLayout);
        refreshLayout.setOnRefreshListener(new MatchResultRefreshListener(this));

        refreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        AnimUtils.scaleIn(rootView.findViewById(R.id.q1));
        AnimUtils.scaleIn(rootView.findViewById(R.id.q2));

        // Views q1 and q2 are shown only when the stored extrapara2 value equals "1"; any other
        // value hides them.
        if (new AdsPrefernce(getActivity()).extrapara2().equals("1")) {
            rootView.findViewById(R.id.q1).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.q2).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.q1).setVisibility(View.GONE);
            rootView.findViewById(R.id.q2).setVisibility(View.GONE);
        }


        // The first request covers rows 1 to 10, matching page 1 of size 10, so the next bottom
        // pull starts at row 11.
        page = 1;
        pageSize = 10;
        loadMatches(1, 10);

        return rootView;
    }


    /**
     * start and end are sent as strings under the keys "start" and "end". With no network nothing
     * is sent and the list stays as it is.
     */
    public void loadMatches(final int start, final int end) {
        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("start", "" + start);
                map.put("end", "" + end);
                createApi("http://scores.example/api/values/").fetchMatchResults(map).enqueue(new Callback<PojoResultMatch>() {
                    @Override
                    public void onResponse(Call<PojoResultMatch> call, Response<PojoResultMatch> response) {
                        try {
                            if (response.code() == 200) {
                                try {
                                    // An empty page changes nothing. A null body throws here and
                                    // is caught below, leaving the list unchanged.
                                    if (response.body().getAllMatch().size() > 0) {
                                        for (int i = 0; i < response.body().getAllMatch().size(); i++) {
                                            matches.add(response.body().getAllMatch().get(i));
                                        } // end for
                                        Log.e(" dataMatches ", "" + matches.size());
                                        adapter = new MatchResultAdapter(getActivity(), matches);
                                        recyclerView.setAdapter(adapter);
                                        // The view jumps to 0-based position start, so after the
                                        // second page (start 11) it scrolls to index 11.
                                        recyclerView.scrollToPosition(start);
                                        adapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Notifies again outside the inner try, so an existing adapter is
                                // refreshed even if appending stopped part way.
                                if (adapter != null) adapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<PojoResultMatch> call, Throwable throwable) {
                        // Failures are only logged. The user sees no message, and the listener has
                        // already advanced page.
                        Log.e("onFailure ", "" + throwable.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
