/*
 * Inflates the team layout and gives its RecyclerView a vertical linear layout and default item
 * animations; no adapter or data is set here.
 */
package app.livescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvono.crickettvbpc.R;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class TeamAFragment extends CricketBaseFragment {
    public RecyclerView teamRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancesState) {
        View view = inflater.inflate(R.layout.frag_team, container, false);

        teamRecycler = view.findViewById(R.id.lin_cricket_recycler_TeamA);

        // The layout manager gets the application context, so getActivity() must be non-null when
        // the view is created.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        teamRecycler.setLayoutManager(mLayoutManager);
        teamRecycler.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

}
