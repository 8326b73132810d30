/*
 * Opens DarkHomeActivity for a tapped row of MultiMatchFragment, passing the match id, its type as
 * "MatchT", and a title with a "Live" or "Result" kind. Rows whose embedded JSON parses are
 * treated as live and get a title cut from the parsed title, which is also stored in the
 * fragment's matchTitle. Other rows use the row's own title and "Result".
 */
package app.livescore;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.model.PojoJsondata;
import com.velvono.crickettvbpc.model.PojoMainData;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;
import app.recycler.ItemClickTouchListener;

public class MatchClickListener implements ItemClickTouchListener.ItemClickListener {
    public final MultiMatchFragment fragment;

    public MatchClickListener(MultiMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, final int position) {
        try {
            Intent intent = new Intent(fragment.getActivity(), DarkHomeActivity.class);
            intent.putExtra("MatchId", "" + fragment.matches.get(position).getMatchid());
            String sConvertedResponse = "";
            if (fragment.matches.get(position).getJsondata().length() > 0) {
                sConvertedResponse = fragment.matches.get(position).getJsondata();
                PojoMainData fetchScoreData = null;
                fetchScoreData = new Gson().fromJson(sConvertedResponse, PojoMainData.class);

                if (fetchScoreData != null) {
                    PojoJsondata fetchScoreBattingData = fetchScoreData.getJsondata();
                    // If the inner data is null, neither "Match" nor "MatchType" is added, yet the
                    // activity still starts with the id and "MatchT".
                    if (fetchScoreBattingData != null) {
                        // Example: "Team A v Team B 3rd Match, ..." keeps everything before the
                        // first "Match", giving "Team A v Team B 3rd " with its trailing space.
                        if (fetchScoreBattingData.getTitle().contains("Match")) {
                            String title = fetchScoreBattingData.getTitle().substring(0, fetchScoreBattingData.getTitle().indexOf("Match"));
                            fragment.matchTitle = title;
                        } else {
                            // Without "Match", the part before the first "|" is used; if there is
                            // no "|", indexOf gives -1, substring throws, and the outer catch
                            // drops the tap so no screen opens.
                            String checkString = fetchScoreBattingData.getTitle().substring(0, fetchScoreBattingData.getTitle().indexOf("|"));
                            if (checkString.contains("C.RR")) {
                                String title = fetchScoreBattingData.getTitle().substring(0, fetchScoreBattingData.getTitle().indexOf("|"));
                                // Example: "TMA 120/3 C.RR 6.00 | ..." gives "TMA 120/3 C.RR 6.00
                                // " before the bar; the first split part is "TMA 120/3 ", and
                                // dropping its last character leaves "TMA 120/3".
                                String[] arrOfStr = title.split("C.RR");
                                if (arrOfStr[0] != null) {
                                    fragment.matchTitle = "" + arrOfStr[0].substring(0, arrOfStr[0].length() - 1);
                                } else {
                                    fragment.matchTitle = "";
                                }
                            } else {
                                String title = fetchScoreBattingData.getTitle().substring(0, fetchScoreBattingData.getTitle().indexOf("|"));
                                fragment.matchTitle = "" + title;
                            }
                        }

                        intent.putExtra("Match", fragment.matchTitle);
                        intent.putExtra("MatchType", "Live");

                    }
                } else {
                    // Gson returns null for a JSON null document, so such a row opens as a result
                    // with the row title.
                    intent.putExtra("MatchType", "Result");
                    PojoMatchMulti matchesResult = fragment.matches.get(position);
                    String matchTitle = matchesResult.getTitle();
                    intent.putExtra("Match", matchTitle);
                }
            } else {
                intent.putExtra("MatchType", "Result");
                PojoMatchMulti matchesResult = fragment.matches.get(position);
                String matchTitle = matchesResult.getTitle();
                intent.putExtra("Match", matchTitle);
            }
            intent.putExtra("MatchT", "" + fragment.matches.get(position).getMatchtype());
            fragment.startActivity(intent);
        } catch (Exception ignored) {

        }
    }
}
