package com.velvono.crickettvbpc.Live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.velvono.crickettvbpc.R;

import d.b.c.j_2;

import e.e.b.b.c3;
import e.e.b.b.d1;
import e.e.b.b.d2;
import e.e.b.b.e1;
import e.e.b.b.e2;
import e.e.b.b.e3;
import e.e.b.b.f0;
import e.e.b.b.f3;
import e.e.b.b.f_2;
import e.e.b.b.g3;
import e.e.b.b.h3;
import e.e.b.b.j2;
import e.e.b.b.j3.o;
import e.e.b.b.m1;
import e.e.b.b.m2;
import e.e.b.b.n1;
import e.e.b.b.n2;
import e.e.b.b.o2;
import e.e.b.b.p2;
import e.e.b.b.q1;
import e.e.b.b.q2;
import e.e.b.b.r1;
import e.e.b.b.r3.b0;
import e.e.b.b.r3.m0;
import e.e.b.b.r3.x0;
import e.e.b.b.s2;
import e.e.b.b.t1;
import e.e.b.b.t3.q;
import e.e.b.b.t3.w;
import e.e.b.b.t3.y;
import e.e.b.b.u1;
import e.e.b.b.u3.g0;
import e.e.b.b.u3.j0;
import e.e.b.b.v3.r;
import e.e.b.b.v3.x;
import e.e.b.b.w3.h0;
import e.e.b.b.w3.k0;
import e.e.b.b.w3.m;
import e.e.b.b.w3.p;
import e.e.b.b.w3.t;
import e.e.b.b.w3.u;
import e.e.b.b.x3.z;
import e.e.c.b.o0;
import app.live.list.PlayerDismissListener;
import app.live.track.TrackApplyListener;
import app.live.track.TrackSelectionDialog;
import e.f.a.b.cache.DownloadCacheHolder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An activity that plays the video stream passed in its intent.
 */
public class PlayerActivity extends j_2 implements  View.OnClickListener, j0.m,
        p2.d_2 {

    // Saved instance state keys.
    private static final String KEY_TRACK_SELECTION_PARAMETERS = "track_selection_parameters";
    private static final String KEY_AUTO_PLAY = "auto_play";
    private static final String KEY_ITEM_INDEX = "item_index";
    private static final String KEY_POSITION = "position";
    public StyledPlayerView playerView;
    public LinearLayout controlsRoot;
    public ProgressBar progressBar;
    public q1 player;
    public m debugHelper;

    public r.a dataSourceFactory;
    public ImageView selectTracksButton,backButton,orientationButton,resizeModeButton;
    public boolean trackSelectionOpen;
    public q trackSelector;
    public TextView debugTextView,titleTextView,resizeModeLabel;
    public boolean startAutoPlay;
    public int startItemIndex;
    public long startPosition;

    public String videoUrl;
    public q.d_2 trackSelectionParameters;
    public boolean fullscreen = false;
    public int resizeModeIndex = 1;
    public static final int DEFAULT_INDEX = 0;

    public f3 lastTracks;


    // Activity lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        r.a factory;
        // Lazily create the shared cached data source factory.
        synchronized (DownloadCacheHolder.class) {
            if (DownloadCacheHolder.dataSourceFactory == null) {
                Context applicationContext = getApplicationContext();
                x.a upstreamFactory = new x.a(applicationContext,
                        DownloadCacheHolder.getHttpDataSourceFactory(applicationContext));
                e.e.b.b.v3.t0.b cache = DownloadCacheHolder.getDownloadCache(applicationContext);
                e.e.b.b.v3.t0.d_2.c_2 cacheFactory = new e.e.b.b.v3.t0.d_2.c_2();
                cacheFactory.a_4 = cache;
                cacheFactory.f = upstreamFactory;
                cacheFactory.c = null;
                cacheFactory.e_4 = true;
                cacheFactory.g = 2;
                DownloadCacheHolder.dataSourceFactory = cacheFactory;
            }
            factory = DownloadCacheHolder.dataSourceFactory;
        }
        dataSourceFactory = factory;
        setContentView(R.layout.player_activity);
        orientationButton = findViewById(R.id.iv_screenorientation);
        resizeModeButton = findViewById(R.id.exo_mode);
        titleTextView = findViewById(R.id.tv_name);
        resizeModeLabel = findViewById(R.id.tv_vid_mode);
        backButton = findViewById(R.id.iv_back);
        progressBar = findViewById(R.id.progress);
        controlsRoot = findViewById(R.id.controls_root);
        debugTextView = findViewById(R.id.debug_text_view);
        selectTracksButton = findViewById(R.id.select_tracks_button);
        selectTracksButton.setOnClickListener(this);

        playerView = findViewById(R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        playerView.requestFocus();

        videoUrl = getIntent().getStringExtra("video_url");
        try {
            URL url = new URL(videoUrl);
            String str = url.getFile();
            str = str.substring(str.lastIndexOf('/') + 1);
            str = str.split("\\?")[0];
            str  = str.split("#")[0];
            int extensionIndex = str.lastIndexOf(".");
            titleTextView.setText(extensionIndex >= 0 ? str.substring(0, extensionIndex) : str);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        orientationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // fullscreen starts false even though onCreate sets FLAG_FULLSCREEN, so the first
                // tap takes the landscape, immersive branch.
                boolean isfullscreen  = fullscreen;
                Window window = getWindow();

                if (isfullscreen) {

                    // Only this branch touches the window flag; entering fullscreen again relies
                    // on the system UI flags alone. Both branches set the same MATCH_PARENT size,
                    // so the visible change comes from orientation and system bars.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                    params.width  = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);

                    fullscreen = false;
                }

                else {

                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                    params.width  = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);

                    fullscreen = true;
                }
            }
        });

        resizeModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The index is bumped before the checks, so from the initial value of 1 the first
                // tap shows FIXED HEIGHT. The order is 2, 3, 4, 5; 5 wraps to 0, and the following
                // tap lands on 1 (FILL).
                resizeModeIndex++;
                resizeModeLabel.setVisibility(View.VISIBLE);
                // Resize modes: 0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom.
                if (resizeModeIndex == 1){
                    resizeModeLabel.setText("FILL");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_full_screen);
                    playerView.setResizeMode(3);
                }
                if (resizeModeIndex == 2){
                    resizeModeLabel.setText("FIXED HEIGHT");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_hight);
                    playerView.setResizeMode(2);
                }

                if (resizeModeIndex == 3){
                    resizeModeLabel.setText("FIXED WIDTH");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_width);
                    playerView.setResizeMode(1);
                }

                if (resizeModeIndex == 4){
                    resizeModeLabel.setText("FIT SCREEN");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_fit_screen);
                    playerView.setResizeMode(0);
                }

                if (resizeModeIndex == 5){
                    resizeModeLabel.setText("ZOOM");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_zoom);
                    playerView.setResizeMode(4);
                    resizeModeIndex = 0;
                }
                // Each tap posts its own hide after 1000 ms, so after quick taps the label can
                // vanish less than a second after the last one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resizeModeLabel.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
            }
        });

        // Without a saved bundle, an item index of -1 means initializePlayer will not seek. The
        // position value equals Long.MIN_VALUE + 1, and the seek reads it only when the index is
        // not -1.
        if (savedInstanceState != null) {
            trackSelectionParameters =
                    q.d_2.c0.a(savedInstanceState.getBundle(KEY_TRACK_SELECTION_PARAMETERS));
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);
            startItemIndex = savedInstanceState.getInt(KEY_ITEM_INDEX);
            startPosition = savedInstanceState.getLong(KEY_POSITION);
        } else {
            trackSelectionParameters = new q.e_2(/* context= */ this).a();
            startAutoPlay = true;
            startItemIndex = -1;
            startPosition = -9223372036854775807L;
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current player is released before the intent is swapped. The start values go back to
        // their defaults, so the next player does not seek to the old position.
        releasePlayer();
        startAutoPlay = true;
        startItemIndex = -1;
        startPosition = -9223372036854775807L;
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        // When k0.a_4 is above 23 the player lives from onStart to onStop; otherwise it lives from
        // onResume to onPause.
        if (k0.a_4 > 23) {
            initializePlayer();
            if (playerView != null) {
                if (playerView.p instanceof GLSurfaceView){
                    ((GLSurfaceView)playerView.p).onResume();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Besides the k0.a_4 case, this also builds a player whenever player is null.
        if ((k0.a_4 <= 23 || player == null)) {
            initializePlayer();
            if (playerView != null) {
                if (playerView.p instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.p).onResume();
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume: for k0.a_4 up to 23, the surface view is paused and the player
        // released here rather than in onStop.
        if (k0.a_4 <= 23) {
            if (playerView != null) {
                if (playerView.p instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.p).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (k0.a_4 > 23) {
            if (playerView != null) {
                if (playerView.p instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.p).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is ignored without finishing; only the first permission's result
        // decides.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializePlayer();
        } else {
            String message = getString(R.string.storage_permission_denied);
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With a live player its current parameters are taken; otherwise the values stored by
        // releasePlayer are written.
        if (player != null) {
            trackSelectionParameters = (q.d_2) ((r1) player).O();
        }
        updatePlaybackState();
        outState.putBundle(KEY_TRACK_SELECTION_PARAMETERS, trackSelectionParameters.a());
        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay);
        outState.putInt(KEY_ITEM_INDEX, startItemIndex);
        outState.putLong(KEY_POSITION, startPosition);
    }

    // Activity input

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // See whether the player view wants to handle media or DPAD keys events.
        return playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }


    /**
     * Enabled only while a player exists and the selector reports a supported track.
     */
    public final void updateSelectTracksButton() {
        selectTracksButton.setEnabled(
                player != null && TrackSelectionDialog.hasSupportedTrack(trackSelector));
    }

    public boolean initializePlayer() {
        // The player is built once; later calls only reapply the saved seek and refresh the track
        // button.
        if (player == null) {
            m1 renderersFactory =
                    new m1(getApplicationContext());
            renderersFactory.c = 0;
            trackSelector = new q(this);
            lastTracks = f3.n;

            q1.b builder = new q1.b(this);
            g0.e(!builder.q);
            builder.c = new f_2(renderersFactory);
            b0 mediaSourceFactory = new b0(dataSourceFactory, new e.e.b.b.n3.f_2());
            g0.e(!builder.q);
            builder.d = new e.e.b.b.b(mediaSourceFactory);
            g0.e(!builder.q);
            builder.e_4 = new e.e.b.b.d_2(trackSelector);
            g0.e(!builder.q);
            // builder.q is set after the last setter, and each setter above is preceded by the
            // same check on it. Any further builder setup must therefore come before this line.
            builder.q = true;
            player = new r1(builder, null);
            r1 exoPlayer = (r1) player;
            exoPlayer.r(trackSelectionParameters);
            // Two listeners are attached. PlayerEventListener handles errors and tracks, and the
            // activity itself, added further down, drives the progress bar.
            exoPlayer.l(new PlayerEventListener());
            exoPlayer.r_2.b0(new p(trackSelector));

            // Apply the default audio attributes with audio focus handling.
            o audioAttributes = o.s;
            exoPlayer.y0();
            // Skipped for an instance already marked released by releasePlayer.
            if (!exoPlayer.k0_2) {
                if (!k0.a(exoPlayer.e0, audioAttributes)) {
                    exoPlayer.e0 = audioAttributes;
                    exoPlayer.q0(1, 3, audioAttributes);
                    exoPlayer.B.c(k0.B(1));
                    exoPlayer.l.b(20, new f0(audioAttributes));
                }
                exoPlayer.A.c(audioAttributes);
                boolean playWhenReady = exoPlayer.o();
                int playerCommand = exoPlayer.A.e(playWhenReady, exoPlayer.s());
                exoPlayer.v0(playWhenReady, playerCommand, r1.i0(playWhenReady, playerCommand));
                exoPlayer.l.a();
            }
            exoPlayer.s0(startAutoPlay);

            // Append the stream URL as the only media item.
            d2 mediaItem = d2.c(videoUrl);
            List<d2> mediaItems = Collections.singletonList(mediaItem);
            exoPlayer.y0();
            // With Integer.MAX_VALUE as the cap, the min always yields the current list size, so
            // the item is appended. For a new player the list is empty and the index is 0.
            int insertIndex = Math.min(Integer.MAX_VALUE, exoPlayer.o.size());
            List<m0> mediaSources = new ArrayList<>();
            for (int i = 0; i < mediaItems.size(); i++) {
                mediaSources.add(exoPlayer.q.a(mediaItems.get(i)));
            }
            exoPlayer.y0();
            g0.b(insertIndex >= 0);
            e3 oldTimeline = exoPlayer.L();
            exoPlayer.H++;
            List<j2.c_2> holders = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                j2.c_2 holder = new j2.c_2(mediaSources.get(i), exoPlayer.p);
                holders.add(holder);
                exoPlayer.o.add(i + insertIndex, new r1.e_2(holder.b, holder.a.A));
            }
            x0 shuffleOrder = exoPlayer.M = exoPlayer.M.c(insertIndex, holders.size());
            s2 newTimeline = new s2(exoPlayer.o, shuffleOrder);
            n2 newPlaybackInfo = exoPlayer.l0(exoPlayer.o0_2, newTimeline, exoPlayer.h0(oldTimeline, newTimeline));
            t1 internalPlayer = exoPlayer.k;
            x0 currentShuffleOrder = exoPlayer.M;
            ((h0.b) internalPlayer.t_2.e(18, insertIndex, 0,
                    new t1.a(holders, currentShuffleOrder, -1, -9223372036854775807L, null))).b();
            exoPlayer.w0(newPlaybackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);

            ((r1) player).f();
            ((r1) player).l(this);
            playerView.setPlayer(player);
            debugHelper = new m(player, debugTextView);
            // The o flag keeps the helper from being registered twice; releasePlayer clears it
            // before dropping the helper.
            if (!debugHelper.o) {
                debugHelper.o = true;
                ((r1) debugHelper.m).l(debugHelper);
                debugHelper.h();
            }
        }

        // -1 is the marker for no saved position, set in onCreate and onNewIntent.
        boolean haveStartPosition = startItemIndex != -1;
        if (haveStartPosition) {
            ((r1) player).n(startItemIndex, startPosition);
        }
        updateSelectTracksButton();
        return true;
    }

    public void releasePlayer() {
        if (player != null) {
            // Parameters and playback position are captured before teardown. After this method the
            // player is null, and onSaveInstanceState and the next initializePlayer read these
            // fields instead.
            trackSelectionParameters = (q.d_2) ((r1) player).O();
            updatePlaybackState();
            m helper = debugHelper;
            if (helper.o) {
                helper.o = false;
                ((r1) helper.m).z(helper);
                helper.n.removeCallbacks(helper);
            }
            debugHelper = null;

            r1 exoPlayer = (r1) player;
            String hash = Integer.toHexString(System.identityHashCode(exoPlayer));
            String deviceInfo = k0.e_4;
            String registeredModules;
            synchronized (u1.class) {
                registeredModules = u1.b;
            }
            Log.i("ExoPlayerImpl", "Release " + hash + " [" + "ExoPlayerLib/2.17.1" + "] [" + deviceInfo
                    + "] [" + registeredModules + "]");
            exoPlayer.y0();
            if (k0.a_4 < 21) {
                AudioTrack track = exoPlayer.R;
                if (track != null) {
                    track.release();
                    exoPlayer.R = null;
                }
            }
            exoPlayer.z_2.a(false);
            c3 volumeManager = exoPlayer.B;
            c3.c_2 volumeReceiver = volumeManager.e_4;
            if (volumeReceiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException e) {
                    u.e("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.e_4 = null;
            }
            g3 wakeLockManager = exoPlayer.C;
            wakeLockManager.d = false;
            wakeLockManager.a();
            h3 wifiLockManager = exoPlayer.D;
            wifiLockManager.d = false;
            wifiLockManager.a();
            d1 audioFocusManager = exoPlayer.A;
            audioFocusManager.c = null;
            audioFocusManager.a();

            // Ask the playback thread to release and wait for it, bounded by the release timeout.
            t1 internalPlayer = exoPlayer.k;
            boolean released;
            synchronized (internalPlayer) {
                if (!internalPlayer.L && internalPlayer.u_2.isAlive()) {
                    internalPlayer.t_2.d(7);
                    long remainingMs = internalPlayer.H;
                    boolean wasInterrupted = false;
                    synchronized (internalPlayer) {
                        // The deadline is fixed once, so each wake-up shortens the next wait
                        // instead of restarting it. With internalPlayer.H at 500 and a wake-up
                        // after 200 ms, the next wait is 300 ms.
                        long deadlineMs = internalPlayer.C.a() + remainingMs;
                        while (!internalPlayer.L && remainingMs > 0L) {
                            try {
                                internalPlayer.C.d();
                                internalPlayer.wait(remainingMs);
                            } catch (InterruptedException e) {
                                wasInterrupted = true;
                            }
                            remainingMs = deadlineMs - internalPlayer.C.a();
                        }
                        // An interrupt during the wait is held back until the loop ends. It is
                        // then raised again on the current thread, so callers still see it.
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    released = internalPlayer.L;
                } else {
                    released = true;
                }
            }
            // When the wait ran out before internalPlayer.L turned true, listeners get one more
            // event. It is flushed before they are cleared just below.
            if (!released) {
                t listeners = exoPlayer.l;
                listeners.b(10, e.e.b.b.j0.a);
                listeners.a();
            }
            exoPlayer.l.c();
            exoPlayer.i.i(null);
            exoPlayer.t_2.b(exoPlayer.r_2);
            n2 idleInfo = exoPlayer.o0_2.g(1);
            exoPlayer.o0_2 = idleInfo;
            n2 resetInfo = idleInfo.a(idleInfo.b);
            exoPlayer.o0_2 = resetInfo;
            resetInfo.q = resetInfo.s;
            exoPlayer.o0_2.r = 0L;
            exoPlayer.r_2.a();
            exoPlayer.p0();
            Surface surface = exoPlayer.T;
            if (surface != null) {
                surface.release();
                exoPlayer.T = null;
            }
            exoPlayer.h0 = (List<e.e.b.b.s3.b>) (List) o0.q;
            // This flag marks the instance as released; initializePlayer skips its audio attribute
            // block when it is set.
            exoPlayer.k0_2 = true;
            // Clearing player lets onResume build a fresh instance, since it checks for null.
            player = null;
            playerView.setPlayer(null);
        }
        // This runs even when no player exists, so playerView must already be set, as onCreate
        // does.
        playerView.getAdViewGroup().removeAllViews();
    }

    public class PlayerEventListener implements p2.d_2 {

        @Override
        public void Y(m2 error) {
            // Seek to the default position and prepare again for this error code.
            if (error.m == 1002) {
                e1 exoPlayer = (e1) player;
                exoPlayer.Z(((r1) exoPlayer).B());
                ((r1) player).f();
            } else {
                // Any error other than 1002 is left standing and the controls are shown.
                updateSelectTracksButton();
                controlsRoot.setVisibility(View.VISIBLE);
            }
        }

        @Override
        @SuppressWarnings("ReferenceEquality")
        public void R(f3 tracks) {
            updateSelectTracksButton();
            // Reference equality means the same tracks object arriving again is ignored, so each
            // warning appears once per new object. lastTracks is reset for every new player, so
            // warnings can appear again after re-creation.
            if (tracks == lastTracks) {
                return;
            }

            // Track type 2 is video, 1 is audio.
            if (!tracks.b(2, true)) {
                String message = getString(R.string.error_unsupported_video);
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
            if (!tracks.b(1, true)) {
                String message = getString(R.string.error_unsupported_audio);
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
            lastTracks = tracks;
        }

        @Override
        public void e0(int playbackState) {
            // State 4 brings back the controls; the track button is refreshed for every state.
            if (playbackState == 4) {
                controlsRoot.setVisibility(View.VISIBLE);
            }
            updateSelectTracksButton();
        }

        @Override
        public void B(Metadata metadata) {
            q2.l(this, metadata);
        }

        @Override
        public void G(p2.e_2 oldPosition, p2.e_2 newPosition, int reason) {
            q2.u(this, oldPosition, newPosition, reason);
        }

        @Override
        public void H(int value) {
            q2.p(this, value);
        }

        @Override
        public void I(boolean flag, int value) {
            q2.s(this, flag, value);
        }

        @Override
        public void J(boolean flag) {
            q2.i(this, flag);
        }

        @Override
        public void M(int value) {
            q2.t(this, value);
        }

        @Override
        public void N(o audioAttributes) {
            q2.a(this, audioAttributes);
        }

        @Override
        public void Q(int value) {
            q2.w(this, value);
        }

        @Override
        public void T(boolean flag) {
            q2.g(this, flag);
        }

        @Override
        public void U() {
            q2.v(this);
        }

        @Override
        public void V() {
            q2.x(this);
        }

        @Override
        public void W(d2 mediaItem, int reason) {
            q2.j(this, mediaItem, reason);
        }

        @Override
        public void Z(p2.b commands) {
            q2.b(this, commands);
        }

        @Override
        public void d0(e3 timeline, int reason) {
            q2.B(this, timeline, reason);
        }

        @Override
        public void f0(boolean flag, int value) {
            q2.m(this, flag, value);
        }

        @Override
        public void g0(e.e.b.b.r3.d1 trackGroups, w selections) {
            q2.D(this, trackGroups, selections);
        }

        @Override
        public void h0(n1 info) {
            q2.d(this, info);
        }

        @Override
        public void j0(e2 mediaMetadata) {
            q2.k(this, mediaMetadata);
        }

        @Override
        public void l0(boolean flag) {
            q2.y(this, flag);
        }

        @Override
        public void m(boolean flag) {
            q2.z(this, flag);
        }

        @Override
        public void m0(y parameters) {
            q2.C(this, parameters);
        }

        @Override
        public void n0(int width, int height) {
            q2.A(this, width, height);
        }

        @Override
        public void o0(o2 playbackParameters) {
            q2.n(this, playbackParameters);
        }

        @Override
        public void q(List cues) {
            q2.c(this, cues);
        }

        @Override
        public void r0(p2 eventPlayer, p2.c_2 events) {
            q2.f(this, eventPlayer, events);
        }

        @Override
        public void t0(m2 error) {
            q2.r(this, error);
        }

        @Override
        public void x(z videoSize) {
            q2.F(this, videoSize);
        }

        @Override
        public void y0(int volume, boolean muted) {
            q2.e(this, volume, muted);
        }

        @Override
        public void z0(boolean flag) {
            q2.h(this, flag);
        }
    }

    @Override
    public void u0(int visibility) {
        // The controls root follows the player view's controller visibility.
        controlsRoot.setVisibility(visibility);
    }

    @Override
    public void e0(int playbackState) {
        ProgressBar bar;
        int visibility;
        // State 2 is buffering.
        if (playbackState == 2) {
            bar = progressBar;
            visibility = View.VISIBLE;
        } else {
            bar = progressBar;
            visibility = View.INVISIBLE;
        }
        bar.setVisibility(visibility);
    }

    @Override
    public void onClick(View view) {
        // trackSelectionOpen stops a second dialog from opening while one is already shown.
        if (view == selectTracksButton
                && !trackSelectionOpen
                && TrackSelectionDialog.hasSupportedTrack(trackSelector)) {
            trackSelectionOpen = true;
            q selector = trackSelector;
            PlayerDismissListener dismissListener = new PlayerDismissListener(this);
            e.e.b.b.t3.u.a mappedTrackInfo = selector.c;
            // Fails with an exception if no mapped track info exists yet, even after the
            // hasSupportedTrack check above.
            Objects.requireNonNull(mappedTrackInfo);
            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
            q.d_2 parameters = selector.e_4.get();
            TrackApplyListener applyListener =
                    new TrackApplyListener(parameters, mappedTrackInfo, trackSelectionDialog, selector);
            trackSelectionDialog.titleId = R.string.track_selection_title;
            trackSelectionDialog.applyListener = applyListener;
            trackSelectionDialog.dismissListener = dismissListener;
            // Tabs are added only for renderers that have tracks. tabFragments is keyed by
            // renderer index, while tabTrackTypes grows in loop order.
            for (int i = 0; i < mappedTrackInfo.a; i++) {
                if (TrackSelectionDialog.hasTracksForRenderer(mappedTrackInfo, i)) {
                    int trackType = mappedTrackInfo.c[i];
                    e.e.b.b.r3.d1 trackGroups = mappedTrackInfo.d[i];
                    TrackSelectionDialog.TabFragment tab = new TrackSelectionDialog.TabFragment();
                    boolean disabled = parameters.d(i);
                    q.f_2 override = parameters.e(i, trackGroups);
                    tab.mappedTrackInfo = mappedTrackInfo;
                    tab.rendererIndex = i;
                    tab.isDisabled = disabled;
                    // Each tab holds at most one override, matching allowMultipleOverrides being
                    // false.
                    tab.overrides = override == null
                            ? Collections.emptyList()
                            : Collections.singletonList(override);
                    tab.allowAdaptiveSelections = true;
                    tab.allowMultipleOverrides = false;
                    trackSelectionDialog.tabFragments.put(i, tab);
                    trackSelectionDialog.tabTrackTypes.add(trackType);
                }
            }
            FragmentManager manager = E0();
            trackSelectionDialog.u0 = false;
            trackSelectionDialog.v0 = true;
            d.n.c.a transaction = new d.n.c.a(manager);
            transaction.e(0, trackSelectionDialog, /* tag= */ null, 1);
            transaction.c();
        }
    }

    public final void updatePlaybackState() {

        if (player != null) {
            startAutoPlay = ((r1) player).o();
            startItemIndex = ((r1) player).B();
            // Negative positions are stored as 0 (for example, -50 becomes 0), so a restored seek
            // never targets a negative time.
            startPosition = Math.max(0L, ((r1) player).k());
        }
    }

    @Override
    public void B(Metadata metadata) {
        q2.l(this, metadata);
    }

    @Override
    public void G(p2.e_2 oldPosition, p2.e_2 newPosition, int reason) {
        q2.u(this, oldPosition, newPosition, reason);
    }

    @Override
    public void H(int value) {
        q2.p(this, value);
    }

    @Override
    public void I(boolean flag, int value) {
        q2.s(this, flag, value);
    }

    @Override
    public void J(boolean flag) {
        q2.i(this, flag);
    }

    @Override
    public void M(int value) {
        q2.t(this, value);
    }

    @Override
    public void N(o audioAttributes) {
        q2.a(this, audioAttributes);
    }

    @Override
    public void Q(int value) {
        q2.w(this, value);
    }

    @Override
    public void R(f3 tracks) {
        q2.E(this, tracks);
    }

    @Override
    public void T(boolean flag) {
        q2.g(this, flag);
    }

    @Override
    public void U() {
        q2.v(this);
    }

    @Override
    public void V() {
        q2.x(this);
    }

    @Override
    public void W(d2 mediaItem, int reason) {
        q2.j(this, mediaItem, reason);
    }

    @Override
    public void Y(m2 error) {
        q2.q(this, error);
    }

    @Override
    public void Z(p2.b commands) {
        q2.b(this, commands);
    }

    @Override
    public void d0(e3 timeline, int reason) {
        q2.B(this, timeline, reason);
    }

    @Override
    public void f0(boolean flag, int value) {
        q2.m(this, flag, value);
    }

    @Override
    public void g0(e.e.b.b.r3.d1 trackGroups, w selections) {
        q2.D(this, trackGroups, selections);
    }

    @Override
    public void h0(n1 info) {
        q2.d(this, info);
    }

    @Override
    public void j0(e2 mediaMetadata) {
        q2.k(this, mediaMetadata);
    }

    @Override
    public void l0(boolean flag) {
        q2.y(this, flag);
    }

    @Override
    public void m(boolean flag) {
        q2.z(this, flag);
    }

    @Override
    public void m0(y parameters) {
        q2.C(this, parameters);
    }

    @Override
    public void n0(int width, int height) {
        q2.A(this, width, height);
    }

    @Override
    public void o0(o2 playbackParameters) {
        q2.n(this, playbackParameters);
    }

    @Override
    public void q(List cues) {
        q2.c(this, cues);
    }

    @Override
    public void r0(p2 eventPlayer, p2.c_2 events) {
        q2.f(this, eventPlayer, events);
    }

    @Override
    public void t0(m2 error) {
        q2.r(this, error);
    }

    @Override
    public void x(z videoSize) {
        q2.F(this, videoSize);
    }

    @Override
    public void y0(int volume, boolean muted) {
        q2.e(this, volume, muted);
    }

    @Override
    public void z0(boolean flag) {
        q2.h(this, flag);
    }

    public class PlayerErrorMessageProvider implements e.e.b.b.w3.o<m2> {
    }

}
