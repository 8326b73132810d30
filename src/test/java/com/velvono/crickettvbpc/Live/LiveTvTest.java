/*
 * Robolectric tests of the live TV path: the home screen's live tab with its categories, the
 * channel list screen, the player screen and the web page screen. One channel test writes its own
 * JSON entries to a file and names it through FirebaseDatabase.FILE_PROPERTY; another names a file
 * that does not exist. tearDown clears that property. Tests that wait for data use waitFor, which
 * sleeps in real time and steps the main looper 20 ms at a time, and they lay lists out by hand
 * before reading rows. Connectivity is switched through the ConnectivityManager shadow, and the
 * network captured at construction is put back for the online cases.
 */
package com.velvono.crickettvbpc.Live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;
import com.velvono.crickettvbpc.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.live.track.TrackSelectionDialog;
import app.livescore.LiveCategoryFragment;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    /**
     * JUnit builds a new instance for each test, so online holds that test's default active
     * network, captured before any switch.
     */
    private final ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    private final NetworkInfo online = cm.getActiveNetworkInfo();

    @After
    public void tearDown() {
        // Clears the database file set by some tests, so the next test reads the default channel
        // data.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 50 ms sleep and one step, about 10 s of real time. It returns
        // without failing if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            step();
        }
    }

    /** Runs the main looper 20 ms on; with a paused Choreographer that is one frame. */
    private static void step() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private LiveCategoryFragment openLiveTab(HomeMultiActivityDark home) {
        ((BottomNavigationView) home.findViewById(R.id.lin_cricket_bottom_navigation)).setSelectedItemId(R.id.navigation_live);
        step();
        // The tab's fragment is found by the tag the home activity gives it.
        return (LiveCategoryFragment) home.getSupportFragmentManager().findFragmentByTag("LiveMatchGTVFragment");
    }

    private static Intent nextStarted(android.app.Activity from, Class<?> cls) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(cls.getName()));
        return intent;
    }

    @Test
    public void liveTabListsCategoriesAndOpensOne() throws Exception {
        // The tab's ad badges pulse forever (AnimUtils.scaleIn), so frames run only as the clock steps.
        ShadowChoreographer.setPaused(true);
        // Offline case first: the fragment shows the message and hides the list.
        shadowOf(cm).setActiveNetworkInfo(null);
        LiveCategoryFragment offline = openLiveTab(Robolectric.buildActivity(HomeMultiActivityDark.class).setup().get());
        assertEquals(View.VISIBLE, offline.emptyText.getVisibility());
        assertEquals("No Internet Connection!!", offline.emptyText.getText().toString());
        assertEquals(View.GONE, offline.categoryList.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // A fresh home activity is built online, so the tab loads from the start.
        HomeMultiActivityDark home = Robolectric.buildActivity(HomeMultiActivityDark.class).setup().get();
        LiveCategoryFragment fragment = openLiveTab(home);
        // The list gets its adapter only once categories have loaded, so the adapter's presence is
        // the wait condition.
        waitFor(() -> fragment.categoryList.getAdapter() != null);
        layout(fragment.categoryList);
        assertEquals(2, fragment.categoryList.getAdapter().getItemCount());
        View first = fragment.categoryList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sports", text(first, R.id.tv_catName));
        assertEquals("Live cricket channels", text(first, R.id.tv_catDetails));

        first.performClick();
        // The one-element array lets the lambda store the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(home, ActivityListGTV.class)) != null);
        Intent intent = started[0];
        // The category's key and display name are passed on as the Id and Name extras.
        assertEquals("sports", intent.getStringExtra("Id"));
        assertEquals("Sports", intent.getStringExtra("Name"));
    }

    private ActivityListGTV openChannels(String id) throws Exception {
        // Id picks the category key in the data, and Name becomes the screen title.
        ActivityListGTV list = Robolectric.buildActivity(ActivityListGTV.class,
                new Intent().putExtra("Id", id).putExtra("Name", "Sports")).setup().get();
        waitFor(() -> list.channelList.getAdapter() != null);
        layout(list.channelList);
        return list;
    }

    @Test
    public void channelListOpensStreamInPlayer() throws Exception {
        ActivityListGTV list = openChannels("sports");
        assertEquals("Sports", text(list.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(3, list.channelList.getAdapter().getItemCount());
        // The shared static progress dialog has closed once the list loaded.
        assertFalse(app.live.list.NetworkUtils.progressDialog.isShowing());
        View row = list.channelList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cricket HD", text(row, R.id.tv_sub_cat_name));
        row.performClick();
        Intent intent = nextStarted(list, PlayerActivity.class);
        // The clicked channel's stream URL and name reach the player as video_url and name.
        assertEquals("http://stream.example/live/cricket/index.m3u8", intent.getStringExtra("video_url"));
        assertEquals("Cricket HD", intent.getStringExtra("name"));
    }

    @Test
    public void channelKindChoosesWebPageToastOrPlayer() throws Exception {
        // Five entries under key k, one for each case checked below: a WebView entry, two
        // YouTube-style links, an m3u8 URL that merely has youtube in its path, and an entry with
        // no URL.
        File db = File.createTempFile("live", ".json");
        Files.write(db.toPath(), ("{\"k\":{"
                + "\"a\":{\"channelName\":\"WebView\",\"channelDetails\":\"Centre\",\"channelUrl\":\"https://youtu.be/x\"},"
                + "\"b\":{\"channelName\":\"Clip\",\"channelUrl\":\"https://youtu.be/abc\"},"
                + "\"c\":{\"channelName\":\"Clip2\",\"channelUrl\":\"www.youtube.com/watch?v=abc\"},"
                + "\"d\":{\"channelName\":\"Feed\",\"channelUrl\":\"http://stream.example/youtube/live.m3u8\"},"
                + "\"e\":{\"channelName\":\"Broken\"}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, db.getPath());
        ActivityListGTV list = openChannels("k");
        assertEquals(5, list.channelList.getAdapter().getItemCount());
        View webRow = list.channelList.findViewHolderForAdapterPosition(0).itemView;
        // The WebView entry's name is not shown: its row label is empty.
        assertEquals("", text(webRow, R.id.tv_sub_cat_name));
        webRow.performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The entry's URL and details reach the web page as link and que.
        assertEquals("https://youtu.be/x", web.getStringExtra("link"));
        assertEquals("Centre", web.getStringExtra("que"));
        for (int pos = 1; pos <= 2; pos++) {
            ShadowToast.reset();
            list.channelList.findViewHolderForAdapterPosition(pos).itemView.performClick();
            assertEquals("Youtube", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(list).getNextStartedActivity());
        }
        // Row 3 plays in the player even though its URL contains youtube.
        list.channelList.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("http://stream.example/youtube/live.m3u8", nextStarted(list, PlayerActivity.class).getStringExtra("video_url"));
        // An entry without a url opens nothing.
        list.channelList.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void failedChannelLoadClosesTheDialogAndSaysSo() throws Exception {
        // Names a file in the cache directory that no test writes, so the channel load fails.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.json").getPath());
        Robolectric.buildActivity(ActivityListGTV.class, new Intent().putExtra("Id", "sports").putExtra("Name", "Sports")).setup();
        waitFor(() -> !app.live.list.NetworkUtils.progressDialog.isShowing());
        assertFalse(app.live.list.NetworkUtils.progressDialog.isShowing());
        assertEquals("Could not load data, please try again.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes data under the app's cache directory and returns the file, replacing any file of the
     * same name.
     */
    private static File file(String name, byte[] data) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    private static ActivityController<PlayerActivity> player(File media) {
        // The player gets a file URI, so playback needs no network.
        return Robolectric.buildActivity(PlayerActivity.class, new Intent()
                .putExtra("video_url", "file://" + media.getPath()).putExtra("name", "Clip")).setup();
    }

    @Test
    public void playerEndsUndecodableStreamInErrorMessageAndTogglesOrientation() throws Exception {
        // 4096 zero bytes are not a decodable stream, and the player ends in a parsing error.
        ActivityController<PlayerActivity> controller = player(file("broken.ts", new byte[4096]));
        PlayerActivity activity = controller.get();
        // The title comes from the file name without its extension, not from the name extra Clip.
        assertEquals("broken", activity.titleTextView.getText().toString());
        TextView error = activity.playerView.findViewById(R.id.exo_error_message);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(error.getText().toString().startsWith("Playback failed: ERROR_CODE_PARSING"));
        assertEquals(View.VISIBLE, activity.controlsRoot.getVisibility());
        // Track selection stays disabled after the failed playback.
        assertFalse(activity.selectTracksButton.isEnabled());

        // Each click flips the requested orientation, landscape first, then back to portrait.
        activity.orientationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.orientationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // After stop, both the activity's player field and the view's player are null.
        controller.pause().stop();
        assertNull(activity.player);
        assertNull(activity.playerView.getPlayer());
    }

    @Test
    public void newIntentPlaysTheNewAddressUnderItsName() throws Exception {
        ActivityController<PlayerActivity> controller = player(file("first.ts", new byte[16]));
        File second = file("second.ts", new byte[16]);
        // As on a device, the activity is paused around the new intent.
        controller.pause().newIntent(new Intent().putExtra("video_url", "file://" + second.getPath()).putExtra("name", "Second")).resume();
        PlayerActivity activity = controller.get();
        assertEquals("second", activity.titleTextView.getText().toString());
        // The current media item's URI is the new address, so the new intent replaced what was
        // playing.
        assertEquals("file://" + second.getPath(), activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void resizeButtonCyclesAllModes() throws Exception {
        PlayerActivity activity = player(file("clip.ts", new byte[16])).get();
        // Six clicks walk all five modes and wrap back to FIXED HEIGHT. Each label is paired with
        // the mode number the view must then report.
        String[] labels = {"FIXED HEIGHT", "FIXED WIDTH", "FIT SCREEN", "ZOOM", "FILL", "FIXED HEIGHT"};
        int[] modes = {2, 1, 0, 4, 3, 2};
        for (int i = 0; i < labels.length; i++) {
            activity.resizeModeButton.performClick();
            assertEquals(labels[i], activity.resizeModeLabel.getText().toString());
            assertEquals(modes[i], activity.playerView.getResizeMode());
            assertEquals(View.VISIBLE, activity.resizeModeLabel.getVisibility());
        }
        // 1100 ms after the last click, the label is hidden again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.INVISIBLE, activity.resizeModeLabel.getVisibility());
    }

    @Test
    public void trackDialogShowsStreamTracksAndAppliesChoice() throws Exception {
        // A 44-byte WAV header followed by 16000 zero sample bytes. At mono, 8000 Hz and 16 bits
        // (2 bytes per sample), 16000 / (8000 × 2) gives one second of audio the player can read.
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(16000);
        PlayerActivity activity = player(file("tone.wav", wav.array())).get();
        // Waits until the player has enabled track selection.
        waitFor(() -> activity.selectTracksButton.isEnabled());
        activity.selectTracksButton.performClick();
        shadowOf(getMainLooper()).idle();
        // The dialog is the activity's only fragment at this point.
        TrackSelectionDialog dialog = (TrackSelectionDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(activity.trackSelectionOpen);
        // The file has one track type, so the dialog has a single tab.
        assertEquals(1, dialog.tabTypes.size());
        assertEquals(1, (int) dialog.tabTypes.get(0));
        int renderer = dialog.tabFragments.keyAt(0);
        View page = dialog.tabFragments.valueAt(0).getView();
        // The first child of the tab's page is the None option.
        TextView none = (TextView) ((android.view.ViewGroup) page).getChildAt(0);
        assertEquals("None", none.getText().toString());
        none.performClick();
        dialog.getView().findViewById(R.id.track_selection_dialog_ok_button).performClick();
        shadowOf(getMainLooper()).idle();
        // Choosing None and pressing OK disables that renderer in the selector's parameters.
        // Closing the dialog clears trackSelectionOpen.
        assertTrue(activity.trackSelector.getParameters().getRendererDisabled(renderer));
        assertFalse(activity.trackSelectionOpen);
    }

    @Test
    public void webPageLoadsLinkOrRetriesOffline() throws Exception {
        // Both web page activities below are built from this same intent.
        Intent intent = new Intent().putExtra("link", "http://web.example/match-centre").putExtra("que", "Match centre");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Match centre", page.queText.getText().toString());
        assertEquals("http://web.example/match-centre", shadowOf(page.webView).getLastLoadedUrl());

        shadowOf(cm).setActiveNetworkInfo(null);
        WebViewActivity offline = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Offline, the page shows the retry text, hides the web view and loads nothing.
        assertEquals(View.VISIBLE, offline.retryText.getVisibility());
        assertEquals(View.GONE, offline.webView.getVisibility());
        assertNull(shadowOf(offline.webView).getLastLoadedUrl());
        // Retrying while still offline keeps the retry text.
        offline.retryText.performClick();
        assertEquals(View.VISIBLE, offline.retryText.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once back online, retry hides the text, shows the web view and loads the link.
        offline.retryText.performClick();
        assertEquals(View.GONE, offline.retryText.getVisibility());
        assertEquals(View.VISIBLE, offline.webView.getVisibility());
        assertEquals("http://web.example/match-centre", shadowOf(offline.webView).getLastLoadedUrl());
    }
}
