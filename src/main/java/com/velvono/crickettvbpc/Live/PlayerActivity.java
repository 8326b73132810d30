/*
 * Plays one network video stream, whose address arrives as the "video_url" intent extra, in an
 * ExoPlayer-backed full-screen activity with its own back, orientation, resize-mode and
 * track-selection controls. onCreate wires the views and builds a cached data source factory that
 * is shared through DownloadCacheHolder. Lifecycle callbacks then create the player in
 * initializePlayer and tear it down in releasePlayer. The start fields and
 * trackSelectionParameters carry playback position, play-when-ready and track choices across
 * player rebuilds and instance-state saves. Two listeners observe the player: the activity toggles
 * the buffering spinner, and the inner PlayerEventListener handles errors, track changes and the
 * ended state.
 */
package com.velvono.crickettvbpc.Live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.velvono.crickettvbpc.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.DebugTextViewHelper;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import app.live.list.PlayerDismissListener;
import app.live.track.TrackApplyListener;
import app.live.track.TrackSelectionDialog;
import e.f.a.b.cache.DownloadCacheHolder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An activity that plays the video stream passed in its intent.
 */
public class PlayerActivity extends AppCompatActivity implements  View.OnClickListener, StyledPlayerView.ControllerVisibilityListener,
        Player.Listener {

    // Saved instance state keys.
    private static final String KEY_TRACK_SELECTION_PARAMETERS = "track_selection_parameters";
    private static final String KEY_AUTO_PLAY = "auto_play";
    private static final String KEY_ITEM_INDEX = "item_index";
    private static final String KEY_POSITION = "position";
    /**
     * Receives the player in initializePlayer and gives it up in releasePlayer; it also routes key
     * events and shows errors through PlayerErrorMessageProvider.
     */
    public StyledPlayerView playerView;
    public LinearLayout controlsRoot;
    public ProgressBar progressBar;
    public ExoPlayer player;
    public DebugTextViewHelper debugHelper;

    public DataSource.Factory dataSourceFactory;
    public ImageView selectTracksButton,backButton,orientationButton,resizeModeButton;
    /**
     * Set when the track dialog is opened, and blocks a second dialog while it stays true.
     */
    public boolean trackSelectionOpen;
    public DefaultTrackSelector trackSelector;
    public TextView debugTextView,titleTextView,resizeModeLabel;
    /**
     * startAutoPlay, startItemIndex and startPosition hold the state to restore when a player is
     * next built; releasePlayer, updatePlaybackState and onSaveInstanceState refresh them.
     */
    public boolean startAutoPlay;
    /**
     * C.INDEX_UNSET here means initializePlayer does no seek, so playback starts at the default
     * position.
     */
    public int startItemIndex;
    public long startPosition;

    public String videoUrl;
    /**
     * Survives player rebuilds: it is read back from the player before each release and applied to
     * each new player.
     */
    public DefaultTrackSelector.Parameters trackSelectionParameters;
    /**
     * Starts false, so the first tap on the orientation button takes the landscape, immersive
     * branch.
     */
    public boolean fullscreen = false;
    /**
     * Starts at 1, so the first tap makes it 2 and selects FIXED HEIGHT rather than FILL.
     */
    public int resizeModeIndex = 1;

    /**
     * Held by reference so onTracksChanged can skip a repeated report of the same Tracks instance.
     */
    public Tracks lastTracks;


    // Activity lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the layout is first measured without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lazily create the shared cached data source factory.
        synchronized (DownloadCacheHolder.class) {
            // The lock on the holder class makes sure that concurrent or repeated onCreate calls
            // build the factory at most once, and that every activity instance reuses it.
            if (DownloadCacheHolder.dataSourceFactory == null) {
                Context applicationContext = getApplicationContext();
                DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(applicationContext,
                        DownloadCacheHolder.getNetworkFactory(applicationContext));
                Cache cache = DownloadCacheHolder.getDownloadCache(applicationContext);
                CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                cacheFactory.setCache(cache);
                cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
                // With a null sink factory the cache is only read, never written, so streamed data
                // is fetched upstream without being stored.
                cacheFactory.setCacheWriteDataSinkFactory(null);
                // A failed cache read falls back to the upstream source instead of failing
                // playback.
                cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                DownloadCacheHolder.dataSourceFactory = cacheFactory;
            }
            // Copied inside the lock so this instance sees the factory the holder published.
            dataSourceFactory = DownloadCacheHolder.dataSourceFactory;
        }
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

        // The same address is later handed to MediaItem.fromUri in initializePlayer.
        videoUrl = getIntent().getStringExtra("video_url");
        try {
            URL url = new URL(videoUrl);
            String fileName = url.getFile();
            fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
            fileName = fileName.split("\\?")[0];
            fileName  = fileName.split("#")[0];
            int extensionIndex = fileName.lastIndexOf(".");
            titleTextView.setText(extensionIndex >= 0 ? fileName.substring(0, extensionIndex) : fileName);

        } catch (MalformedURLException e) {
            // A string that URL rejects only prints the trace; the title stays as laid out and
            // playback is still attempted.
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

                // Both branches set MATCH_PARENT on the player view, so the toggle changes only
                // system bars and orientation, not the view size.
                boolean isfullscreen  = fullscreen;
                Window window = getWindow();

                if (isfullscreen) {

                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // Forcing an orientation can recreate the activity; the saved-state keys carry
                    // the position and track choices across that.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                    params.width  = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);

                    fullscreen = false;
                }

                else {

                    // Sticky immersive mode lets a swipe show the bars briefly, after which they
                    // hide again.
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

                // The counter cycles 2 FIXED HEIGHT, 3 FIXED WIDTH, 4 FIT, 5 ZOOM, and then back
                // to 1 FILL, because 5 resets it to 0 before the next increment.
                resizeModeIndex++;
                resizeModeLabel.setVisibility(View.VISIBLE);
                // Resize modes: 0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom.
                if (resizeModeIndex == 1){
                    resizeModeLabel.setText("FILL");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_full_screen);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                }
                if (resizeModeIndex == 2){
                    resizeModeLabel.setText("FIXED HEIGHT");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_hight);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                }

                if (resizeModeIndex == 3){
                    resizeModeLabel.setText("FIXED WIDTH");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_width);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                }

                if (resizeModeIndex == 4){
                    resizeModeLabel.setText("FIT SCREEN");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_fit_screen);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }

                if (resizeModeIndex == 5){
                    resizeModeLabel.setText("ZOOM");
                    resizeModeButton.setImageResource(R.drawable.ic_mode_zoom);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    // After this reset the next tap increments to 1, which selects FILL.
                    resizeModeIndex = 0;
                }
                // Each tap posts its own hide, and earlier ones are not cancelled, so after quick
                // taps the label can vanish less than a second after the last tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resizeModeLabel.setVisibility(View.INVISIBLE);
                    }
                }, 1000);
            }
        });

        // The track parameters bundle is always written by onSaveInstanceState, so a restored
        // state always has it.
        if (savedInstanceState != null) {
            trackSelectionParameters =
                    DefaultTrackSelector.Parameters.CREATOR.fromBundle(savedInstanceState.getBundle(KEY_TRACK_SELECTION_PARAMETERS));
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);
            startItemIndex = savedInstanceState.getInt(KEY_ITEM_INDEX);
            startPosition = savedInstanceState.getLong(KEY_POSITION);
        } else {
            // Fresh launches start from default track parameters, auto-play and no seek target.
            trackSelectionParameters = new DefaultTrackSelector.Parameters.Builder(/* context= */ this).build();
            startAutoPlay = true;
            startItemIndex = C.INDEX_UNSET;
            startPosition = C.TIME_UNSET;
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current player is dropped first, and the start fields are then reset, so the new
        // stream starts at its default position instead of the old one's saved position.
        releasePlayer();
        startAutoPlay = true;
        startItemIndex = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
        // Updating the stored intent makes later getIntent calls return the new one.
        setIntent(intent);
        // The next player plays the new address, titled as in onCreate.
        videoUrl = intent.getStringExtra("video_url");
        try {
            String fileName = new URL(videoUrl).getFile();
            fileName = fileName.substring(fileName.lastIndexOf('/') + 1).split("\\?")[0].split("#")[0];
            titleTextView.setText(fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // When Util.SDK_INT is above 23 the player lives from onStart to onStop; otherwise it lives from
        // onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
            if (playerView != null) {
                // A GLSurfaceView must be told to resume its render thread with the activity;
                // other surface types need no call.
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView){
                    ((GLSurfaceView)playerView.getVideoSurfaceView()).onResume();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Besides the Util.SDK_INT case, this also builds a player whenever player is null.
        if ((Util.SDK_INT <= 23 || player == null)) {
            // On newer SDKs this normally finds a player already built in onStart and does
            // nothing, but it rebuilds one if it was released meanwhile.
            initializePlayer();
            if (playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onResume();
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume: for Util.SDK_INT up to 23, the surface view is paused and the player
        // released here rather than in onStop.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onPause();
                }
            }
            // releasePlayer records position and track choices first, so the next initializePlayer
            // can resume from them.
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is decided.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first permission's result is checked; denial shows a toast and closes the
        // activity.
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
        // Without a live player the parameters and start fields keep what releasePlayer last
        // stored, which is what gets saved.
        if (player != null) {
            trackSelectionParameters = (DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
        }
        // Refreshes the start fields from the live player just before they are written out.
        updatePlaybackState();
        outState.putBundle(KEY_TRACK_SELECTION_PARAMETERS, trackSelectionParameters.toBundle());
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
     * Enabled only when a player exists and TrackSelectionDialog.hasSupportedTrack accepts the
     * current selector.
     */
    public final void updateSelectTracksButton() {
        selectTracksButton.setEnabled(
                player != null && TrackSelectionDialog.hasSupportedTrack(trackSelector));
    }

    /**
     * Safe to call repeatedly: it builds a player only when none exists, but it re-applies any
     * stored seek target on every call.
     */
    public boolean initializePlayer() {
        if (player == null) {
            DefaultRenderersFactory renderersFactory =
                    new DefaultRenderersFactory(getApplicationContext());
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
            trackSelector = new DefaultTrackSelector(this);
            lastTracks = Tracks.EMPTY;

            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            builder.setRenderersFactory(renderersFactory);
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());
            builder.setMediaSourceFactory(mediaSourceFactory);
            builder.setTrackSelector(trackSelector);
            // build() sets a flag after the last setter, and each setter above is preceded by the
            // same check on it. Any further builder setup must therefore come before this line.
            player = builder.build();
            // Reapplies the track choices saved from the previous player or instance state.
            player.setTrackSelectionParameters(trackSelectionParameters);
            player.addListener(new PlayerEventListener());
            player.addAnalyticsListener(new EventLogger(trackSelector));

            // Apply the default audio attributes with audio focus handling.
            AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
            player.setAudioAttributes(audioAttributes, /* handleAudioFocus= */ true);
            // Taken from the saved state, so a player paused before release comes back paused.
            player.setPlayWhenReady(startAutoPlay);

            // Append the stream URL as the only media item.
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            List<MediaItem> mediaItems = Collections.singletonList(mediaItem);
            player.addMediaItems(mediaItems);

            // Preparation starts loading now; playback begins once ready only if play-when-ready
            // is true.
            player.prepare();
            // Registering the activity itself makes its onPlaybackStateChanged drive the buffering
            // spinner.
            player.addListener(this);
            playerView.setPlayer(player);
            debugHelper = new DebugTextViewHelper(player, debugTextView);
            // The started flag keeps the helper from being registered twice; releasePlayer clears it
            // before dropping the helper.
            debugHelper.start();
        }

        // Only a real saved item index triggers a seek; startPosition is then used as the offset
        // within that item.
        boolean haveStartPosition = startItemIndex != C.INDEX_UNSET;
        if (haveStartPosition) {
            player.seekTo(startItemIndex, startPosition);
        }
        updateSelectTracksButton();
        return true;
    }

    public void releasePlayer() {
        if (player != null) {
            // The cast assumes the player was built with DefaultTrackSelector, as initializePlayer
            // does.
            trackSelectionParameters = (DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
            updatePlaybackState();
            // The helper is stopped while the player it polls still exists.
            debugHelper.stop();
            debugHelper = null;

            // Ask the playback thread to release and wait for it, bounded by the release timeout.
            player.release();
            player = null;
            // Detaching the view stops it from holding the released player.
            playerView.setPlayer(null);
        }
        // Runs even when no player existed, so it needs playerView set, which onCreate does.
        playerView.getAdViewGroup().removeAllViews();
    }

    /**
     * Registered on each new player alongside the activity, and handles errors, track changes and
     * the ended state.
     */
    public class PlayerEventListener implements Player.Listener {

        /**
         * A stream that has fallen behind its live window is recovered silently; any other error
         * leaves the player view to show the message and reveals the controls.
         */
        @Override
        public void onPlayerError(PlaybackException error) {
            // Seek to the default position and prepare again for this error code.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // Seeking to the default position of the current item jumps back to the live edge
                // of the stream before preparing again.
                player.seekToDefaultPosition(player.getCurrentMediaItemIndex());
                player.prepare();
            } else {
                updateSelectTracksButton();
                controlsRoot.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Called on each track change; the toasts appear at most once per distinct Tracks
         * instance.
         */
        @Override
        @SuppressWarnings("ReferenceEquality")
        public void onTracksChanged(Tracks tracks) {
            updateSelectTracksButton();
            // Reference comparison: lastTracks is reset to Tracks.EMPTY for each new player, so
            // its first real track report is always checked.
            if (tracks == lastTracks) {
                return;
            }

            // Track type 2 is video, 1 is audio.
            if (!tracks.isTypeSupportedOrEmpty(C.TRACK_TYPE_VIDEO, true)) {
                String message = getString(R.string.error_unsupported_video);
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
            if (!tracks.isTypeSupportedOrEmpty(C.TRACK_TYPE_AUDIO, true)) {
                String message = getString(R.string.error_unsupported_audio);
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
            // Stored only after both checks, so a repeat of this same instance returns early
            // above.
            lastTracks = tracks;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // At the end of the stream the controls are forced visible so the user can act without
            // tapping.
            if (playbackState == Player.STATE_ENDED) {
                controlsRoot.setVisibility(View.VISIBLE);
            }
            updateSelectTracksButton();
        }

    }

    /**
     * Keeps the custom controls root in step with the player controller, showing and hiding
     * together.
     */
    @Override
    public void onVisibilityChanged(int visibility) {
        controlsRoot.setVisibility(visibility);
    }

    /**
     * Only the buffering state shows the spinner; idle, ready and ended all hide it.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        int visibility;
        // State 2 is buffering.
        if (playbackState == Player.STATE_BUFFERING) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        progressBar.setVisibility(visibility);
    }

    /**
     * Opens the track dialog only if none is open and the selector reports a supported track.
     */
    @Override
    public void onClick(View view) {
        if (view == selectTracksButton
                && !trackSelectionOpen
                && TrackSelectionDialog.hasSupportedTrack(trackSelector)) {
            // Set before building the dialog so a second tap cannot open another.
            trackSelectionOpen = true;
            DefaultTrackSelector selector = trackSelector;
            PlayerDismissListener dismissListener = new PlayerDismissListener(this);
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();
            // Throws NullPointerException if the selector has no mapped track info yet, even
            // though hasSupportedTrack passed.
            Objects.requireNonNull(mappedTrackInfo);
            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
            DefaultTrackSelector.Parameters parameters = selector.getParameters();
            TrackApplyListener applyListener =
                    new TrackApplyListener(parameters, mappedTrackInfo, trackSelectionDialog, selector);
            trackSelectionDialog.titleResId = R.string.track_selection_title;
            trackSelectionDialog.positiveListener = applyListener;
            trackSelectionDialog.dismissListener = dismissListener;
            // Tabs are added only for renderers that have tracks. tabFragments is keyed by
            // renderer index, while tabTypes grows in loop order.
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (TrackSelectionDialog.isGroupSupported(mappedTrackInfo, i)) {
                    int trackType = mappedTrackInfo.getRendererType(i);
                    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
                    TrackSelectionDialog.TrackSelectionPage tab = new TrackSelectionDialog.TrackSelectionPage();
                    boolean disabled = parameters.getRendererDisabled(i);
                    DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(i, trackGroups);
                    tab.mappedTrackInfo = mappedTrackInfo;
                    tab.rendererIndex = i;
                    tab.disabled = disabled;
                    // An existing selection override for this renderer becomes the tab's starting
                    // choice; otherwise the tab starts with none.
                    tab.overrides = override == null
                            ? Collections.emptyList()
                            : Collections.singletonList(override);
                    tab.allowAdaptive = true;
                    tab.allowMultiple = false;
                    trackSelectionDialog.tabFragments.put(i, tab);
                    trackSelectionDialog.tabTypes.add(trackType);
                }
            }
            // A null tag means the dialog cannot later be found by tag through the fragment
            // manager.
            trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
        }
    }

    /**
     * Copies the live player's play-when-ready, item index and position into the start fields;
     * without a player it leaves them as they are.
     */
    public final void updatePlaybackState() {

        if (player != null) {
            startAutoPlay = player.getPlayWhenReady();
            startItemIndex = player.getCurrentMediaItemIndex();
            // A negative content position is clamped to 0 so the later seek never goes before the
            // start.
            startPosition = Math.max(0L, player.getContentPosition());
        }
    }

    /**
     * The player view shows this text for any playback error, for example the generic message
     * followed by ": ERROR_CODE_IO_NETWORK_CONNECTION_FAILED".
     */
    public class PlayerErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(PlaybackException e) {
            // Only the error code's name is shown, not the exception message or its cause.
            return Pair.create(0, getString(R.string.error_generic) + ": " + e.getErrorCodeName());
        }
    }

}
