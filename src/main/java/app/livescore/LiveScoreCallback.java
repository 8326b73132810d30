/*
 * Turns the reply of a live-score request into screen updates on a LiveScoreFragment. The first
 * element of the response list carries two embedded JSON strings, match data and runs data, which
 * Gson decodes before their fields are written into the fragment's views in one long pass. The
 * callback also reads and updates fragment state between polls: the last seen score, the cached
 * team banner file names and the expert timer count. Any exception during the pass, and any
 * transport failure, ends by hiding the fragment's progress bar, but views already updated before
 * the exception keep their new values.
 */
package app.livescore;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.PojoJsonMainRuns;
import com.velvono.crickettvbpc.model.PojoJsondata;
import com.velvono.crickettvbpc.model.PojoMainData;
import com.velvono.crickettvbpc.model.PojoRunsJson;
import com.velvono.crickettvbpc.model.newclasss.PojoLiveGet;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for a call returning a list of PojoLiveGet, where only index 0 is read.
 * Retrofit on Android runs these methods on the main thread by default, which is what lets them
 * write to views directly.
 */
public class LiveScoreCallback implements Callback<java.util.ArrayList<PojoLiveGet>> {

    /**
     * Target of every update: the callback reads the fragment's views and state fields and writes
     * them back, so it only makes sense while that fragment's views exist.
     */
    public final LiveScoreFragment fragment;

    /**
     * Stores the fragment whose views and polling state each response will update.
     */
    public LiveScoreCallback(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs the whole update inside one try so that any parse or format problem aborts the rest of
     * the pass and only hides the progress bar; the order of the steps below therefore decides how
     * much of the screen changes before a bad field stops it.
     */
    @Override
    public void onResponse(Call<java.util.ArrayList<PojoLiveGet>> call, Response<java.util.ArrayList<PojoLiveGet>> response) {

        try {
            // Only HTTP 200 is treated as data; any other code shows the api_error string through
            // the fragment and leaves the views as they were.
            if (response.code() == 200) {

                // An empty list or a null body throws here and lands in the outer catch before any
                // view is touched.
                String jsonData = response.body().get(0).getJsondata();
                PojoMainData model = new Gson().fromJson(jsonData, PojoMainData.class);
                // appversion must be plain integer text; a value such as "1.2" throws
                // NumberFormatException and aborts the update before any view changes.
                int version = Integer.parseInt(model.getJsondata().getAppversion());
                PojoJsondata pojoJsondata;
                PojoRunsJson pojoRunsJson;
                // The views are filled only when both embedded strings are present; when jsonruns
                // is null the whole block is skipped and nothing on screen changes.
                if (response.body().get(0).getJsondata() != null) {
                    if (response.body().get(0).getJsonruns() != null) {
                        pojoJsondata = model.getJsondata();

                        String jsonRuns = response.body().get(0).getJsonruns();

                        PojoJsonMainRuns modelRuns = new Gson().fromJson(jsonRuns, PojoJsonMainRuns.class);

                        pojoRunsJson = modelRuns.getJsonruns();

                        fragment.tvTeamA4.setText(pojoJsondata.getS4());
                        fragment.tvNs4.setText(pojoJsondata.getNs4());
                        fragment.tvTeamA6.setText(pojoJsondata.getS6());
                        fragment.tvNs6.setText(pojoJsondata.getNs6());

                        // equalsIgnoreCase means "TEST" or "test" also selects the Test layout;
                        // every other match type, including an empty one, shows the ODI layout,
                        // and a null type throws into the outer catch.
                        if (pojoJsondata.getMatchtype().equalsIgnoreCase("Test")) {
                            fragment.layoutOdi.setVisibility(View.GONE);
                            fragment.layoutTest.setVisibility(View.VISIBLE);
                            fragment.tvTestTeamA.setText(pojoJsondata.getTestTeamA());
                            fragment.tvTestTeamB.setText(pojoJsondata.getTestTeamB());
                            fragment.tvTestRateA1.setText(pojoJsondata.getTestTeamARate1());
                            fragment.tvTestRateA2.setText(pojoJsondata.getTestTeamARate2());
                            fragment.tvTestRateB1.setText(pojoJsondata.getTestTeamBRate1());
                            fragment.tvTestRateB2.setText(pojoJsondata.getTestTeamBRate2());
                            fragment.tvTestDrawRate1.setText(pojoJsondata.getTestdrawRate1());
                            fragment.tvTestDrawRate2.setText(pojoJsondata.getTestdrawRate2());
                        } else {
                            fragment.layoutTest.setVisibility(View.GONE);
                            fragment.layoutOdi.setVisibility(View.VISIBLE);
                        }

                        // lastScore is the fragment's memory between polls; an empty value means
                        // no score has been seen yet, so the first response always counts as
                        // changed.
                        if (!fragment.lastScore.equalsIgnoreCase("")) {
                            fragment.currentScore = pojoJsondata.getScore();
                            // Case-insensitive compare of the new score with the remembered one;
                            // for example lastScore "120/3" and new score "121/3" set scoreChanged
                            // true and store "121/3", while a repeat of "120/3" sets it false.
                            // currentScore is only refreshed in this branch.
                            if (fragment.currentScore.equalsIgnoreCase(fragment.lastScore)) {
                                fragment.scoreChanged = false;
                            } else {
                                fragment.scoreChanged = true;
                                fragment.lastScore = pojoJsondata.getScore();
                            }
                        } else {
                            fragment.scoreChanged = true;
                            fragment.lastScore = pojoJsondata.getScore();
                        }

                        // The ad text view is shown only for non-empty content, so an empty field
                        // hides any text left from an earlier poll.
                        if (!TextUtils.isEmpty(pojoJsondata.getCricketexpertAdcontent())) {
                            fragment.tvAdContent.setVisibility(View.VISIBLE);
                            fragment.tvAdContent.setText(pojoJsondata.getCricketexpertAdcontent());
                        } else {
                            fragment.tvAdContent.setVisibility(View.GONE);
                        }

                        // The wicket and overs views refresh only when the score is non-empty; the
                        // overs label trims its value, so oversA " 12.4 " shows as "Overs (12.4)".
                        if (fragment.tvScore.getText() != null && pojoJsondata.getScore().length() > 0) {
                            fragment.tvWicketA.setText(pojoJsondata.getWicketA());
                            fragment.tvWicketB.setText(pojoJsondata.getWicketB());
                            fragment.tvOversLabel.setText("Overs (" + pojoJsondata.getOversA().trim() + ")");
                            fragment.setOverInfo(pojoJsondata);

                        }

                        // The banner is reloaded only when the activity is attached and the name
                        // differs from the cached one; storing the name before loading makes later
                        // polls with the same name skip Glide, while the logo drawable covers both
                        // loading and load errors.
                        if (fragment.getActivity() != null && !TextUtils.isEmpty(pojoJsondata.getTeamABanner()) &&
                                !pojoJsondata.getTeamABanner().equals(fragment.teamABanner)) {
                            fragment.teamABanner = pojoJsondata.getTeamABanner();
                            Glide.with(fragment.context).load("http://images.example/ManagePlaying/TeamImages/" + pojoJsondata.getTeamABanner()).apply(new RequestOptions().placeholder(R.drawable.logo_cricket).centerCrop().error(R.drawable.logo_cricket)).into(fragment.ivTeamA);
                        }

                        // Same caching rule as team A, kept in a separate field so the two banners
                        // refresh independently.
                        if (fragment.getActivity() != null && !TextUtils.isEmpty(pojoJsondata.getTeamBBanner()) &&
                                !pojoJsondata.getTeamBBanner().equals(fragment.teamBBanner)) {
                            fragment.teamBBanner = pojoJsondata.getTeamBBanner();
                            Glide.with(fragment.context).load("http://images.example/ManagePlaying/TeamImages/" + pojoJsondata.getTeamBBanner()).apply(new RequestOptions().placeholder(R.drawable.logo_cricket).centerCrop().error(R.drawable.logo_cricket)).into(fragment.ivTeamB);
                        }

                        // The title part before '|' may also carry the current and required run rates
                        if (pojoJsondata.getTitle().substring(0, pojoJsondata.getTitle().indexOf("|")).contains("C.RR")) {
                            // The title must contain "|"; without it indexOf returns -1 and
                            // substring throws into the outer catch. split takes a regular
                            // expression, so the dot in "C.RR" matches any single character.
                            String tittleJson = pojoJsondata.getTitle().substring(0, pojoJsondata.getTitle().indexOf("|"));
                            String[] titleJArray = tittleJson.split("C.RR");
                            // Drops the last character before the marker; for "India vs Aus C.RR:
                            // 5.20, R.RR: 6.10|..." part 0 is "India vs Aus " and the title shown
                            // is "India vs Aus".
                            String titleCsrr = titleJArray[0].substring(0, titleJArray[0].length() - 1);
                            fragment.tvTitle.setText(titleCsrr);
                            // For the example, titleJArray[1] is ": 5.20, R.RR: 6.10", which
                            // splits into ": 5.20, " and ": 6.10".
                            String[] rrJArray = titleJArray[1].split("R.RR");
                            String crr = rrJArray[0];
                            // Commas are removed only when a colon was present; the example gives
                            // " 5.20 ", shown trimmed as "C.RR(5.20)".
                            if (crr.contains(":")) {
                                crr = crr.replace(":", "");
                                if (crr.contains(",")) {
                                    crr = crr.replace(",", "");
                                }
                            }
                            try {
                                // When the title has no required-rate part the split yields one
                                // element and the required rate is shown as "RR(0.0)"; in the
                                // example rr becomes " 6.10" and shows as "RR(6.10)".
                                if (rrJArray.length >= 2 && rrJArray[1] != null) {
                                    String rr = rrJArray[1];
                                    if (rr.contains(":")) {
                                        rr = rr.replace(":", "");
                                        if (rr.contains(",")) {
                                            rr = rr.replace(",", "");
                                        }
                                    }

                                    fragment.tvCrr.setText("C.RR(" + crr.trim() + ")");
                                    fragment.tvRr.setText("RR(" + rr.trim() + ")");
                                } else {
                                fragment.tvCrr.setText("C.RR(" + crr.trim() + ")");
                                fragment.tvRr.setText("RR(0.0)");
                                }
                            } catch (Exception e) {
                                // This catch branch fills the remaining views on its own and then
                                // returns, skipping all the shared code below; when the try above
                                // completes, control falls through to the batsman code at the end
                                // of this if.
                                fragment.tvCrr.setText("C.RR(" + crr.trim() + ")");
                                fragment.tvRr.setText("RR(0.0)");
                                // The batsman field holds two names around "|", such as
                                // "Kohli|Rohit", giving "Kohli" for A and "Rohit" for B.
                                fragment.tvBatsmanA.setText(pojoJsondata.getBatsman().substring(0, pojoJsondata.getBatsman().indexOf("|")));
                                fragment.tvBatsmanB.setText(pojoJsondata.getBatsman().substring(pojoJsondata.getBatsman().indexOf("|") + 1));

                                String oversBalls = pojoJsondata.getOversB().substring(0, pojoJsondata.getOversB().indexOf("|"));
                                String[] oversArrayA = oversBalls.split(",");
                                int first = oversArrayA.length;
                                String oversBalls1 = pojoJsondata.getOversB().substring(pojoJsondata.getOversB().indexOf("|") + 1);
                                String[] oversArrayB = oversBalls.split(",");
                                int second = oversArrayB.length;


                                try {
                                    // These rates are computed from the texts the views still hold
                                    // from the previous update, here tvBallsA over tvBallsB times
                                    // 100, truncated to a whole number by the int cast.
                                    double teamARuns = Integer.parseInt(fragment.tvBallsA.getText().toString().trim());
                                    double teamABalls = Integer.parseInt(fragment.tvBallsB.getText().toString().trim());
                                    double cSrateA = (teamARuns / teamABalls) * 100;
                                    double cSrateA1 = (int) cSrateA;
                                    Log.e(" Srike rate ", "" + cSrateA1);
                                    fragment.tvStrikeA.setText("" + cSrateA1);

                                    double teamBRuns = Integer.parseInt(fragment.tvRunsA.getText().toString().trim());
                                    double teamBBalls = Integer.parseInt(fragment.tvRunsB.getText().toString().trim());
                                    double cSrateB = (teamBRuns / teamBBalls) * 100;
                                    double cSrateB1 = (int) cSrateB;

                                    fragment.tvStrikeB.setText("" + cSrateB1);
                                    fragment.tvBowler.setText(pojoJsondata.getBowler());
                                    // The rating and session views below copy the runs data
                                    // without checks, and a null summary throws at trim.
                                    pojoJsondata.getTotalballs();
                                    fragment.tvRateB.setText(pojoRunsJson.getRateB());
                                    fragment.tvRateA.setText(pojoRunsJson.getRateA());
                                    fragment.tvSessionA.setText(pojoRunsJson.getSessionA());
                                    fragment.tvSessionB.setText(pojoRunsJson.getSessionB());
                                    fragment.tvSessionOver.setText(pojoRunsJson.getSessionOver());
                                    fragment.tvFav.setText(pojoRunsJson.getFav());
                                    fragment.tvSummary.setText(pojoRunsJson.getSummary().trim());
                                    fragment.tvRunXA.setText(pojoRunsJson.getRunxa());
                                    fragment.tvRunXB.setText(pojoRunsJson.getRunxb());

                                    if (pojoJsondata.getBowler().equalsIgnoreCase("0")) {
                                    } else {
                                    }
                                    // In this branch the expert view is shown unconditionally,
                                    // without the flag and timer test used by the common path
                                    // further down.
                                    fragment.showCricketExpert(pojoJsondata.getCricketExperturl().trim(), pojoJsondata.getCricketExpertredirecturl().trim());
                                    if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooter())) {
                                    }
                                    if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterurl())) {
                                    }
                                    if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterredirect())) {
                                    }
                                    fragment.hideProgress(fragment.progressBar);

                                } catch (Exception e1) {
                                    // Repeats the same steps without a guard, so any exception
                                    // thrown here leaves onResponse through the outer catch, which
                                    // only hides the progress bar.
                                    fragment.tvCrr.setText("C.RR(" + crr.trim() + ")");
                                    fragment.tvRr.setText("RR(0.0)");
                                    fragment.tvBatsmanA.setText(pojoJsondata.getBatsman().substring(0, pojoJsondata.getBatsman().indexOf("|")));
                                    fragment.tvBatsmanB.setText(pojoJsondata.getBatsman().substring(pojoJsondata.getBatsman().indexOf("|") + 1));

                                    String oversBalls2 = pojoJsondata.getOversB().substring(0, pojoJsondata.getOversB().indexOf("|"));
                                    String[] oversArrayC = oversBalls.split(",");
                                    int third = oversArrayC.length;
                                    String oversBalls3 = pojoJsondata.getOversB().substring(pojoJsondata.getOversB().indexOf("|") + 1);
                                    String[] oversArrayD = oversBalls.split(",");
                                    int fourth = oversArrayD.length;
                                    double teamARuns = Integer.parseInt(fragment.tvBallsA.getText().toString().trim());
                                    double teamABalls = Integer.parseInt(fragment.tvBallsB.getText().toString().trim());
                                    double cSrateA = (teamARuns / teamABalls) * 100;
                                    double cSrateA1 = (int) cSrateA;
                                    Log.e(" Srike rate ", "" + cSrateA1);
                                    fragment.tvStrikeA.setText("" + cSrateA1);

                                    double teamBRuns = Integer.parseInt(fragment.tvRunsA.getText().toString().trim());
                                    double teamBBalls = Integer.parseInt(fragment.tvRunsB.getText().toString().trim());
                                    double cSrateB = (teamBRuns / teamBBalls) * 100;
                                    double cSrateB1 = (int) cSrateB;

                                    fragment.tvStrikeB.setText("" + cSrateB1);
                                    fragment.tvBowler.setText(pojoJsondata.getBowler());
                                    pojoJsondata.getTotalballs();
                                    fragment.tvRateB.setText(pojoRunsJson.getRateB());
                                    fragment.tvRateA.setText(pojoRunsJson.getRateA());
                                    fragment.tvSessionA.setText(pojoRunsJson.getSessionA());
                                    fragment.tvSessionB.setText(pojoRunsJson.getSessionB());
                                    fragment.tvSessionOver.setText(pojoRunsJson.getSessionOver());
                                    fragment.tvFav.setText(pojoRunsJson.getFav());
                                    fragment.tvSummary.setText(pojoRunsJson.getSummary().trim());
                                    fragment.tvRunXA.setText(pojoRunsJson.getRunxa());
                                    fragment.tvRunXB.setText(pojoRunsJson.getRunxb());

                                    if (pojoJsondata.getBowler().equalsIgnoreCase("0")) {
                                    } else {
                                    }
                                    fragment.showCricketExpert(pojoJsondata.getCricketExperturl().trim(), pojoJsondata.getCricketExpertredirecturl().trim());
                                    if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooter())) {
                                    }
                                    if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterurl())) {
                                    }
                                    if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterredirect())) {
                                    }
                                    fragment.hideProgress(fragment.progressBar);

                                }
                                return;
                            }

                        } else {
                            // Without a rate marker the title is just the text before "|", and a
                            // title lacking "|" throws into the outer catch.
                            fragment.tvTitle.setText(pojoJsondata.getTitle().substring(0, pojoJsondata.getTitle().indexOf("|")));
                        }

                        fragment.tvBatsmanA.setText(pojoJsondata.getBatsman().substring(0, pojoJsondata.getBatsman().indexOf("|")));
                        fragment.tvBatsmanB.setText(pojoJsondata.getBatsman().substring(pojoJsondata.getBatsman().indexOf("|") + 1));

                        // oversB holds two "runs,balls" pairs around "|"; for "45,30|12,10" the
                        // first pair gives tvRunsA "45" and tvBallsA "30".
                        String balls = pojoJsondata.getOversB().substring(0, pojoJsondata.getOversB().indexOf("|"));

                        if (balls != null && balls.length() > 0) {
                            String[] batsmanArray = balls.split(",");
                            // split always returns at least one element, so the else branch is not
                            // reached here; a pair with no comma makes index 1 throw into the
                            // outer catch.
                            if (batsmanArray.length > 0) {
                                if (batsmanArray[0] != null) {
                                    fragment.tvRunsA.setText(batsmanArray[0]);
                                }
                                if (batsmanArray[1] != null) {
                                    fragment.tvBallsA.setText(batsmanArray[1]);
                                }
                                fragment.layoutOvers.setVisibility(View.VISIBLE);
                            } else {
                                fragment.layoutOvers.setVisibility(View.GONE);
                            }
                        }
                        // The second pair after "|" feeds the B views; in the example tvRunsB
                        // becomes "12" and tvBallsB "10".
                        String ballsB = pojoJsondata.getOversB().substring(pojoJsondata.getOversB().indexOf("|") + 1);

                        if (ballsB != null && ballsB.length() > 0) {
                            // The guards test the split of the first half, while the values shown
                            // come from splitting ballsB itself.
                            String[] batsmanArray = balls.split(",");
                            if (batsmanArray.length > 0) {
                                if (batsmanArray[0] != null) {
                                    fragment.tvRunsB.setText(ballsB.split(",")[0]);
                                }
                                if (batsmanArray[1] != null) {
                                    fragment.tvBallsB.setText(ballsB.split(",")[1]);
                                }

                            }
                        }

                        try {
                            if (!TextUtils.isEmpty(fragment.tvBallsA.getText()) &&
                                    !TextUtils.isEmpty(fragment.tvBallsB.getText())) {
                                // Strike rate is runs divided by balls times 100, truncated: 45
                                // runs off 32 balls gives 140.625, shown as "140.0". Zero balls
                                // gives Infinity, which the int cast clamps to Integer.MAX_VALUE.
                                double teamARuns = Integer.parseInt(fragment.tvRunsA.getText().toString().trim());
                                double teamABalls = Integer.parseInt(fragment.tvBallsA.getText().toString().trim());
                                double cSrateA = (teamARuns / teamABalls) * 100;
                                double cSrateA1 = (int) cSrateA;
                                Log.e(" Srike rate ", "" + cSrateA1);
                                fragment.tvStrikeA.setText("" + cSrateA1);

                            }
                            // The guard checks both run texts, while the division uses tvRunsB and
                            // tvBallsB; 12 off 10 shows "120.0".
                            if (!TextUtils.isEmpty(fragment.tvRunsA.getText()) &&
                                    !TextUtils.isEmpty(fragment.tvRunsB.getText())) {
                                double teamBRuns = Integer.parseInt(fragment.tvRunsB.getText().toString().trim());
                                double teamBBalls = Integer.parseInt(fragment.tvBallsB.getText().toString().trim());
                                double cSrateB = (teamBRuns / teamBBalls) * 100;
                                double cSrateB1 = (int) cSrateB;

                                fragment.tvStrikeB.setText("" + cSrateB1);
                            }
                        } catch (Exception e) {
                            fragment.tvStrikeB.setText("0.0");
                            fragment.tvStrikeA.setText("0.0");
                        }


                        // "0" is the value for no current bowler, so the bowler view keeps its old
                        // text in that case.
                        if (pojoJsondata.getBowler() != null && !pojoJsondata.getBowler().equals("0")) {
                            fragment.tvBowler.setText(pojoJsondata.getBowler());
                        }

                        // The chase message needs a real total; empty, "0" and null hide it, while
                        // "00" skips the block and leaves its visibility and text as they were.
                        if (pojoJsondata.getTotalballs() != null && !(pojoJsondata.getTotalballs().equalsIgnoreCase("")) &&
                                !(pojoJsondata.getTotalballs().equalsIgnoreCase("0"))) {
                            if (!pojoJsondata.getTotalballs().equalsIgnoreCase("00")) {
                                fragment.tvNeeds.setVisibility(View.VISIBLE);
                                try {
                                    // Balls left is the total minus balls bowled, with oversA read
                                    // as "overs.balls"; total "120" and oversA "15.3" give 120 -
                                    // 15*6 - 3 = 27. An overs value without "." throws and the
                                    // catch keeps the earlier text.
                                    int totalBalls = Integer.parseInt(pojoJsondata.getTotalballs()) - Integer.parseInt(pojoJsondata.getOversA().toString().substring(0, pojoJsondata.getOversA().toString().indexOf("."))) * 6 - Integer.parseInt(pojoJsondata.getOversA().toString().substring(pojoJsondata.getOversA().toString().indexOf(".") + 1));
                                    // Runs needed is the run part of tvWicketB minus that of
                                    // tvWicketA plus one; "180/5" and "150/4" give 31, so the text
                                    // reads "<teamA> needs 31 runs in 27 balls to win".
                                    int runNeed = Integer.parseInt(fragment.tvWicketB.getText().toString().substring(0, fragment.tvWicketB.getText().toString().indexOf("/"))) -
                                            Integer.parseInt(fragment.tvWicketA.getText().toString().substring(0, fragment.tvWicketA.getText().toString().indexOf("/"))) + 1;
                                    fragment.tvNeeds.setText(pojoJsondata.getTeamA() + " needs " + runNeed + " runs in " + totalBalls + " balls to win");
                                } catch (Exception e) {
                                }

                            }

                        } else {
                            fragment.tvNeeds.setVisibility(View.GONE);
                        }

                        fragment.tvRateB.setText(pojoRunsJson.getRateB());
                        fragment.tvRateA.setText(pojoRunsJson.getRateA());
                        fragment.tvSessionA.setText(pojoRunsJson.getSessionA());
                        fragment.tvSessionB.setText(pojoRunsJson.getSessionB());
                        fragment.tvSessionOver.setText(pojoRunsJson.getSessionOver());
                        fragment.tvFav.setText(pojoRunsJson.getFav());
                        fragment.tvSummary.setText(pojoRunsJson.getSummary().trim());
                        fragment.tvRunXA.setText(pojoRunsJson.getRunxa());
                        fragment.tvRunXB.setText(pojoRunsJson.getRunxb());

                        // A bowler of "0" hides both the bowler and expert layouts; a null bowler
                        // passed the earlier check and throws here into the outer catch.
                        if (pojoJsondata.getBowler().equalsIgnoreCase("0")) {
                            fragment.layoutBowler.setVisibility(View.GONE);
                            fragment.layoutExpert.setVisibility(View.GONE);
                        } else {
                            fragment.layoutBowler.setVisibility(View.VISIBLE);
                            fragment.layoutExpert.setVisibility(View.VISIBLE);
                        }

                        // The expert view appears only when the flag is "1" and the fragment's
                        // timer count equals the configured timer; a non-numeric timer throws into
                        // the outer catch before the footer tracking below runs.
                        if (pojoJsondata.getCricketExpert() != null && pojoJsondata.getCricketExpert().trim().equals("1") &&
                                fragment.expertTimerCount == Integer.parseInt(pojoJsondata.getCricketExperttimer().trim())) {
                            if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertredirecturl()) &&
                                    !TextUtils.isEmpty(pojoJsondata.getCricketExperturl())) {
                                fragment.showCricketExpert(pojoJsondata.getCricketExperturl().trim(), pojoJsondata.getCricketExpertredirecturl().trim());
                            }
                        }
                        if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooter())) {
                            // Each non-empty footer field is reported to the fragment under its
                            // own key.
                            fragment.trackFooter("starMainfooter", pojoJsondata.getCricketExpertfooter());
                        }
                        if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterurl())) {
                            fragment.trackFooter("starMainfooterurl", pojoJsondata.getCricketExpertfooterurl());
                            // A non-empty footer URL restarts the fragment's timer, but only when
                            // its count has reached 3.
                            if (fragment.expertTimerCount == 3) {
                                fragment.restartTimer();
                            }
                        }
                        if (!TextUtils.isEmpty(pojoJsondata.getCricketExpertfooterredirect())) {
                            fragment.trackFooter("starMainfooterredirect", pojoJsondata.getCricketExpertfooterredirect());
                        }
                        // Progress is hidden here only after every step above has succeeded;
                        // earlier failures reach the same call through the outer catch.
                        fragment.hideProgress(fragment.progressBar);

                    }
                }
            } else {
                fragment.showError(fragment.context, fragment.getString(R.string.api_error));
            }
        } catch (Exception e) {
            // Swallows every exception from the pass, including parse errors in the embedded JSON,
            // keeping whatever views were already updated.
            fragment.hideProgress(fragment.progressBar);
        }

    }

    /**
     * Called by Retrofit for network errors or when the reply cannot be converted to the list
     * type; no views are changed apart from the progress bar.
     */
    @Override
    public void onFailure(Call<java.util.ArrayList<PojoLiveGet>> call, Throwable t) {
        fragment.hideProgress(fragment.progressBar);
        // Appending "" turns a null message into the text "null", so the log call always gets a
        // string.
        Log.e("onFailure ", t.getMessage() + "");
    }
}
