/*
 * Builds a screen that lists categories read from the Firebase "category" node. It inflates the
 * layout and shows or hides the q1 and q2 views from the AdsPrefernce flag. When online, it sets
 * up the RecyclerView, shows a progress dialog and hands a single read to CategoryLoadListener,
 * which fills categories and attaches the adapter. Offline, it hides the list and shows a message
 * instead.
 */
package app.livescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.list.CategoryAdapter;
import app.live.list.NetworkUtils;
import app.ui.AnimUtils;
import com.google.firebase.database.FirebaseDatabase;
import com.velvono.crickettvbpc.Live.CategoryGTV;
import com.velvono.crickettvbpc.R;
import com.newAds2021.adsmodels.AdsPrefernce;

import java.util.ArrayList;
import java.util.List;

public class LiveCategoryFragment extends Fragment {
    /**
     * Filled by CategoryLoadListener and never cleared in the shown code, so entries accumulate
     * across reads within one fragment instance.
     */
    public List<CategoryGTV> categories = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public RecyclerView categoryList;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_live_gtv_match, container, false);

        {
            AnimUtils.scaleIn(v.findViewById(R.id.q1));
            AnimUtils.scaleIn(v.findViewById(R.id.q2));
            String adsEnabled = new AdsPrefernce(getActivity()).extrapara2();

            // Only the exact string "1" shows q1 and q2; any other value hides both.
            if (adsEnabled.equals("1")) {
                v.findViewById(R.id.q1).setVisibility(View.VISIBLE);

                v.findViewById(R.id.q2).setVisibility(View.VISIBLE);
            } else {
                v.findViewById(R.id.q1).setVisibility(View.GONE);

                v.findViewById(R.id.q2).setVisibility(View.GONE);
            }
        }

        categoryList = v.findViewById(R.id.rvCategory);
        emptyText = v.findViewById(R.id.tv_no_data);
        if (NetworkUtils.isConnected(getActivity())) {
            categoryList.setHasFixedSize(true);
            categoryList.setLayoutManager(new LinearLayoutManager(getActivity()));

            // CategoryLoadListener dismisses this dialog both when data arrives and when the read
            // is cancelled.
            AnimUtils.showProgressDialog(getActivity());
            FirebaseDatabase.getInstance().getReference("category").addListenerForSingleValueEvent(new CategoryLoadListener(this));


        } else {
            categoryList.setVisibility(View.GONE);
            emptyText.setText("No Internet Connection!!");
            emptyText.setVisibility(View.VISIBLE);
        }
        return v;
    }

}
