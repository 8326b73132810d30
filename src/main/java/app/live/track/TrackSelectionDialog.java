/*
 * Dialog fragment that shows one tab per track renderer, each a TrackSelectionPage holding a
 * TrackSelectionView, with Cancel and OK buttons. The caller fills tabFragments, tabTypes,
 * titleResId, positiveListener and dismissListener before the dialog is shown. onCreateView then
 * builds a ViewPager over tabFragments and hides the tab strip when only one page exists. Pages
 * record the user's choices in their own fields, OK hands them to positiveListener, and either
 * button dismisses the dialog, which also calls dismissListener. isGroupSupported and
 * hasSupportedTrack let callers decide whether any renderer deserves a tab.
 */
package app.live.track;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.primitives.Ints;
import com.velvono.crickettvbpc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Retaining the instance keeps the caller-set fields across a configuration change, since none
     * of them is written to saved state.
     */
    public TrackSelectionDialog() { setRetainInstance(true); }

    /**
     * Keyed by renderer index; TrackApplyListener looks pages up by that index, while the pager
     * reads them by position with valueAt, which follows ascending key order.
     */
    public final SparseArray<TrackSelectionPage> tabFragments = new SparseArray<>();
    /**
     * Track type per tab in pager position order; it must line up with tabFragments' key order for
     * each title to match its page.
     */
    public final ArrayList<Integer> tabTypes = new ArrayList<>();
    public int titleResId;
    /**
     * Invoked from TrackOkListener before the dialog is dismissed.
     */
    public DialogInterface.OnClickListener positiveListener;
    /**
     * Called from onDismiss on every dismissal, so it must be non-null before the dialog closes.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * A renderer qualifies only if its track groups are not empty and its code is 1, 2
     * or 3, the three codes the tab titles handle.
     */
    public static boolean isGroupSupported(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        // Example: a video renderer with no mapped track groups returns false here, before its
        // type is checked.
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int rendererType = mappedTrackInfo.getRendererType(rendererIndex);
        return rendererType == C.TRACK_TYPE_AUDIO || rendererType == C.TRACK_TYPE_VIDEO || rendererType == C.TRACK_TYPE_TEXT;
    }

    /**
     * Returns false when there is no mapped track info or no renderer qualifies.
     */
    public static boolean hasSupportedTrack(DefaultTrackSelector trackSelector) {
        // Null until the selector has mapped tracks, which counts as nothing to offer.
        MappingTrackSelector.MappedTrackInfo mappedInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedInfo != null) {
            for (int i = 0; i < mappedInfo.getRendererCount(); i++) {
                if (isGroupSupported(mappedInfo, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        // titleResId is read only here, so setting it after the dialog is created does not change
        // the title.
        dialog.setTitle(titleResId);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dia_live_gtv_track_select, container, false);

        TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

        // The child fragment manager is used because the pages live inside this fragment's view.
        viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Example: with only an audio page the size is 1, so the strip is hidden and just that
        // page shows.
        tabLayout.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);

        cancelButton.setOnClickListener(new TrackCancelListener(this));
        okButton.setOnClickListener(new TrackOkListener(this));
        return dialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // super runs first, so the fragment's own dismissal is already under way when the caller's
        // listener is told.
        dismissListener.onDismiss(dialogInterface);
    }

    public final class TrackPagerAdapter extends FragmentPagerAdapter {
        public TrackPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the page at this position in key order, not the page whose key equals
            // position.
            return tabFragments.valueAt(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Resources resources = TrackSelectionDialog.this.getResources();
            // Track type: 1 audio, 2 video, 3 text
            switch (tabTypes.get(position)) {
                case C.TRACK_TYPE_VIDEO:
                    return resources.getString(R.string.exo_track_selection_title_video);

                case C.TRACK_TYPE_AUDIO:
                    return resources.getString(R.string.exo_track_selection_title_audio);

                case C.TRACK_TYPE_TEXT:
                    return resources.getString(R.string.exo_track_selection_title_text);

                default:
                    // Reached for any type other than audio, video or text; callers that add tabs
                    // only for renderers passing isGroupSupported never hit it.
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Page for one tab. All fields must be set before its view is created, since onCreateView reads them
     * directly.
     */
    public static final class TrackSelectionPage extends Fragment implements TrackSelectionView.TrackSelectionListener {
        /**
         * Read when the view is built and replaced with a new list on every selection change;
         * TrackApplyListener applies only its first element.
         */
        public List<DefaultTrackSelector.SelectionOverride> overrides;
        /**
         * True once the user picks the disable option; on apply it becomes the renderer's disabled
         * flag.
         */
        public boolean disabled;
        public boolean allowAdaptive;
        public boolean allowMultiple;
        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;

        public TrackSelectionPage() {
            // Retained like the dialog so the chosen overrides outlive a configuration change.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.dia_live_gtv_exo_track_select, container, false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
            // Adds the option to turn this renderer off, which comes back as isDisabled.
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultiple);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptive);
            // Set up the view's track state and preselect the current overrides
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
            List<Tracks.Group> trackGroupList = new ArrayList<>();
            for (int g = 0; g < groups.length; g++) {
                // One support code per track in group g, looked up by renderer, group and track
                // index.
                int[] support = new int[groups.get(g).length];
                for (int t = 0; t < support.length; t++) {
                    support[t] = mappedTrackInfo.getTrackSupport(rendererIndex, g, t);
                }
                // A group counts as adaptive when its adaptive support is non-zero; the false
                // argument leaves out tracks that exceed the renderer's capabilities. The selected
                // flags all start false because the preselection comes from the map passed to
                // init.
                trackGroupList.add(new Tracks.Group(groups.get(g), mappedTrackInfo.getAdaptiveSupport(rendererIndex, g, false) != 0, support, new boolean[support.length]));
            }
            Map<TrackGroup, TrackSelectionOverride> selection = new HashMap<>();
            // Example: with three overrides and allowMultiple false, count is 1, so only
            // the first override is preselected.
            int count = allowMultiple ? overrides.size() : Math.min(overrides.size(), 1);
            for (int i = 0; i < count; i++) {
                DefaultTrackSelector.SelectionOverride override = overrides.get(i);
                // Converts each override, a group index plus track indices, into a
                // TrackSelectionOverride keyed by its group; two overrides on the same group leave
                // only the later one.
                selection.put(groups.get(override.groupIndex), new TrackSelectionOverride(groups.get(override.groupIndex), Ints.asList(override.tracks)));
            }
            // Passing this page as the listener sends every user change to
            // onTrackSelectionChanged; the null comparator means tracks are not re-sorted.
            trackSelectionView.init(trackGroupList, disabled, selection, null, this);
            return rootView;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> selection) {
            // Rebuilds overrides from scratch each time, mapping each chosen group back to its
            // index with indexOf. The list follows the map's iteration order, and that order
            // decides which override the apply step treats as the first.
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
            disabled = isDisabled;
            overrides = new ArrayList<>();
            for (TrackSelectionOverride override : selection.values()) {
                overrides.add(new DefaultTrackSelector.SelectionOverride(groups.indexOf(override.mediaTrackGroup), Ints.toArray(override.trackIndices)));
            }
        }
    }
}
