/*
 * Loads news with a Volley POST request after two checks: with no connection, or when
 * NetworkChecks.isPacketCapturing() reports true, it only shows an alert. Otherwise it seeds
 * app_url and api_key from string resources if they are absent, and builds the request URL and
 * body from them through HexKeySupport. It creates the adapter with a NewsClickForwarder and hands
 * results to NewsListResponseListener and errors to NewsErrorListener. The q1 and q2 views are
 * handled the same way on all three paths.
 */
package app.livescore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnimUtils;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.news.HexKeySupport;
import com.velvono.crickettvbpc.news.NewsModel;
import com.newAds2021.adsmodels.AdsPrefernce;
import e.e.b.d.NetworkChecks;
import news.NewsListAdapter;

import java.util.ArrayList;

public class NewsFragment extends Fragment {
    /**
     * Created empty for the adapter; the response listener is given this fragment and can reach it
     * from there.
     */
    public ArrayList<NewsModel> newsItems;
    public com.android.volley.RequestQueue requestQueue;
    public RecyclerView newsList;
    public NewsListAdapter newsAdapter;
    public String appUrl;
    public String apiKey;
    public SharedPreferences appPrefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.frag_news, container, false);


        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());


        newsList = root.findViewById(R.id.rvNews);

        if (!NetworkChecks.isConnected(getActivity())) {
            showAlert("No Internet Connection!", "You need to have Mobile Data or wifi to use this application!");
        } else if (NetworkChecks.isPacketCapturing()) {
            showAlert("Please!", "Stop Packet Capturing!");
        } else {
            // Opened only after both checks pass, so on either alert path appPrefs stays null and
            // no settings are read.
            appPrefs = getActivity().getSharedPreferences("CRIC-LIVE-APP-EM-WIN", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = appPrefs.edit();
            // Until other settings are stored, the news API settings of news.xml are stored.
            if (!appPrefs.contains("app_url")) editor.putString("app_url", getString(R.string.news_app_url)).putString("api_key", getString(R.string.news_api_key)).apply();
            // The "null" defaults apply only if the keys are missing at read time; apply() updates
            // the in-memory values at once, so the seeded ones are seen here.
            appUrl = appPrefs.getString("app_url", "null");
            apiKey = appPrefs.getString("api_key", "null");

            String interstitialCode = appPrefs.getString("android_ginterstitial_ads_code", "");
            int adClickCount = appPrefs.getInt("adsAfterClick", 0);

            newsItems = new ArrayList<>();

            newsAdapter = new NewsListAdapter(getActivity(), newsItems, new NewsClickForwarder(this));
            newsList.setLayoutManager(new LinearLayoutManager(getActivity()));

            AnimUtils.showProgressDialog(getActivity());
            requestQueue.add(new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.POST, HexKeySupport.allNewsKey(appUrl), HexKeySupport.commonKeyRq(apiKey), new NewsListResponseListener(this), new NewsErrorListener(this)));

        }


        AdsPrefernce prefernce = new AdsPrefernce(getActivity());
        AnimUtils.scaleIn(root.findViewById(R.id.q1));
        AnimUtils.scaleIn(root.findViewById(R.id.q2));
        if (prefernce.extrapara2().equals("1")) {
            root.findViewById(R.id.q1).setVisibility(View.VISIBLE);


            root.findViewById(R.id.q2).setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.q1).setVisibility(View.GONE);


            root.findViewById(R.id.q2).setVisibility(View.GONE);
        }


        return root;
    }

    public final void showAlert(String title, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(text);
        builder.setCancelable(false);
        // The OK button does nothing beyond the default dismissal, and setCancelable(false) blocks
        // back and outside taps, so OK is the only way to close the dialog.
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

}
