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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.velvono.crickettvbpc.R;

import d.n.c.d0;
import d.n.c.k_2;

import e.e.b.b.t3.q;
import e.e.b.b.t3.u;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed track picker. tabFragments holds the pages and tabTypes holds their type codes. tabTypes
 * needs an entry for every tab position.
 */
public final class TrackSelectionDialog extends k_2 {
    public TrackSelectionDialog() { z0(true); }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Keyed by renderer index. TrackApplyListener looks pages up by that index.
     */
    public final SparseArray<TrackSelectionPage> tabFragments = new SparseArray<>();
    public final ArrayList<Integer> tabTypes = new ArrayList<>();
    public int titleResId;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * A renderer qualifies only if trackGroups.d[rendererIndex].m is non-zero and its code is 1, 2
     * or 3, the three codes the tab titles handle.
     */
    public static boolean isGroupSupported(u.a trackGroups, int rendererIndex) {
        if (trackGroups.d[rendererIndex].m == 0) {
            return false;
        }
        int supportType = trackGroups.c[rendererIndex];
        return supportType == 1 || supportType == 2 || supportType == 3;
    }

    /**
     * Returns false when trackSelector.c is null or no renderer qualifies.
     */
    public static boolean hasSupportedTrack(q trackSelector) {
        u.a mappedInfo = trackSelector.c;
        if (mappedInfo != null) {
            for (int i = 0; i < mappedInfo.a; i++) {
                if (isGroupSupported(mappedInfo, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Dialog E0(Bundle savedInstanceState) {
        d.b.c.q dialog = new d.b.c.q(d(), R.style.TrackSelectionDialogThemeOverlay);
        // titleResId must be set before the dialog is created.
        dialog.setTitle(titleResId);

        return dialog;
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dia_live_gtv_track_select, container, false);

        TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

        viewPager.setAdapter(new TrackPagerAdapter(f()));
        tabLayout.setupWithViewPager(viewPager);
        // The tab strip is hidden unless there are at least two pages.
        tabLayout.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);

        cancelButton.setOnClickListener(new TrackCancelListener(this));
        okButton.setOnClickListener(new TrackOkListener(this));
        return dialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // dismissListener must be non-null. It runs after the base dismissal on every close.
        dismissListener.onDismiss(dialogInterface);
    }

    public final class TrackPagerAdapter extends d0 {
        public TrackPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public int c() {
            return tabFragments.size();
        }

        @Override
        public CharSequence d(int position) {
            Resources resources = TrackSelectionDialog.this.u();
            // Track type: 1 audio, 2 video, 3 text
            switch (tabTypes.get(position)) {
                case 2:
                    return resources.getString(R.string.exo_track_selection_title_video);

                case 1:
                    return resources.getString(R.string.exo_track_selection_title_audio);

                case 3:
                    return resources.getString(R.string.exo_track_selection_title_text);

                // Any code other than 1, 2 or 3 throws when the tab title is requested.
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Page for one tab. All fields must be set before its view is created, since Q reads them
     * directly.
     */
    public static final class TrackSelectionPage extends Fragment implements TrackSelectionView.d_2 {
        public List<q.f_2> overrides;
        public boolean disabled;
        public boolean allowAdaptive;
        public boolean allowMultiple;
        public u.a trackGroups;
        public int rendererIndex;

        public TrackSelectionPage() {
            z0(true);
        }

        @Override
        public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.dia_live_gtv_exo_track_select, container, false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
            // The disable option is always offered, whatever the allow flags say.
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultiple);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptive);
            // Set up the view's track state and preselect the current overrides
            trackSelectionView.w = trackGroups;
            trackSelectionView.x = rendererIndex;
            trackSelectionView.z = disabled;
            trackSelectionView.A = null;
            trackSelectionView.B = this;
            // Example: with three overrides and trackSelectionView.t false, count is 1, so only
            // the first override is preselected.
            int count = trackSelectionView.t ? overrides.size() : Math.min(overrides.size(), 1);
            for (int i = 0; i < count; i++) {
                q.f_2 override = overrides.get(i);
                trackSelectionView.r.put(override.m, override);
            }
            trackSelectionView.c();
            return rootView;
        }
    }
}
