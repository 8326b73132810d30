/*
 * Each step sets the title text, builds a new animation for titleView with TextAnimations.create,
 * stores it in titleAnimation.animation and plays it. It then posts the next step one second later
 * through nested postDelayed calls. Taglines appear at about 0, 1 and so on up to 6 s, and the
 * restart comes at 7 s. Only the start of a cycle checks isDestroyed, so steps already queued
 * still run after destruction, and the queued runnables hold the activity until they run.
 */
package e.f.a.ui;

import android.os.Handler;

import app.helper.TextAnimations;
import com.velvono.crickettvbpc.activity.DashBoardActivityDark;

/**
 * Cycles the dashboard title through seven taglines, one per second, and then posts a fresh
 * TaglineAnimator so the loop repeats until the dashboard is destroyed. A full cycle takes about 7 s.
 */
public class TaglineAnimator implements Runnable {
    public final DashBoardActivityDark dashboard;

    public TaglineAnimator(DashBoardActivityDark activity) {
        this.dashboard = activity;
    }

    @Override
    public void run() {
        // Checked once per cycle; returning here ends the loop, because nothing else reposts it.
        if (this.dashboard.isDestroyed()) return;
        this.dashboard.titleView.setText("It's All About Cricket");
        DashBoardActivityDark activity = this.dashboard;
        activity.titleAnimation.animation = TextAnimations.create(activity.titleView);
        this.dashboard.titleAnimation.play();
        // The no-argument Handler binds to the Looper of the thread running this step, so the
        // whole chain stays on the thread that first called run. A thread without a Looper would
        // throw here.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Second tagline, about 1 s into the cycle; none of the later steps checks
                // isDestroyed again.
                TaglineAnimator.this.dashboard.titleView.setText("Live Score");
                DashBoardActivityDark activity = TaglineAnimator.this.dashboard;
                activity.titleAnimation.animation = TextAnimations.create(activity.titleView);
                TaglineAnimator.this.dashboard.titleAnimation.play();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        TaglineAnimator.this.dashboard.titleView.setText("Cricket Results");
                        DashBoardActivityDark activity = TaglineAnimator.this.dashboard;
                        activity.titleAnimation.animation = TextAnimations.create(activity.titleView);
                        TaglineAnimator.this.dashboard.titleAnimation.play();
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // Fourth tagline, about 3 s into the cycle.
                                TaglineAnimator.this.dashboard.titleView.setText("Upcoming Match");
                                DashBoardActivityDark activity = TaglineAnimator.this.dashboard;
                                activity.titleAnimation.animation = TextAnimations.create(activity.titleView);
                                TaglineAnimator.this.dashboard.titleAnimation.play();
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        TaglineAnimator.this.dashboard.titleView.setText("Cricket Prediction");
                                        DashBoardActivityDark activity = TaglineAnimator.this.dashboard;
                                        activity.titleAnimation.animation = TextAnimations.create(activity.titleView);
                                        TaglineAnimator.this.dashboard.titleAnimation.play();
                                        // Each delay counts from when the previous step actually
                                        // ran, so any lag on the thread adds up over the cycle.
                                        new Handler().postDelayed(new Runnable() {

                                            @Override
                                            public void run() {
                                                TaglineAnimator.this.dashboard.titleView.setText("More Updates");
                                                DashBoardActivityDark activity = TaglineAnimator.this.dashboard;
                                                activity.titleAnimation.animation = TextAnimations.create(activity.titleView);
                                                TaglineAnimator.this.dashboard.titleAnimation.play();
                                                new Handler().postDelayed(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        // Seventh and last tagline, about 6 s in; the
                                                        // restart is posted 1 s later, so the next cycle's
                                                        // first tagline shows at about 7 s.
                                                        TaglineAnimator.this.dashboard.titleView.setText("Odds And Stats");
                                                        DashBoardActivityDark activity = TaglineAnimator.this.dashboard;
                                                        activity.titleAnimation.animation = TextAnimations.create(activity.titleView);
                                                        TaglineAnimator.this.dashboard.titleAnimation.play();
                                                        // Restart the tagline cycle.
                                                        new Handler().postDelayed(new TaglineAnimator(activity), 1000);
                                                    }
                                                }, 1000);
                                            }
                                        }, 1000);
                                    }
                                }, 1000);
                            }
                        }, 1000);
                    }
                }, 1000);
            }
        }, 1000);
    }
}
