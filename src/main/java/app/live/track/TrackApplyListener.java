package app.live.track;

import android.content.DialogInterface;

import e.e.b.b.r3.d1;
import e.e.b.b.t3.q;
import e.e.b.b.t3.u;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Rebuilds the selector parameters from the dialog's pages and applies them in one call.
 */
public final class TrackApplyListener implements DialogInterface.OnClickListener {
    public final q.d_2 builder;
    public final u.a trackGroups;
    public final TrackSelectionDialog dialog;
    public final q trackSelector;

    public TrackApplyListener(q.d_2 builder, u.a trackGroups, TrackSelectionDialog dialog, q trackSelector) {
        this.builder = builder;
        this.trackGroups = trackGroups;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        q.d_2 builder = this.builder;
        u.a trackGroups = this.trackGroups;
        TrackSelectionDialog dialog = this.dialog;
        q trackSelector = this.trackSelector;
        int defaultFlag = TrackSelectionDialog.DEFAULT_FLAG;
        q.e_2 paramBuilder = new q.e_2(builder, null);
        for (int rendererIndex = 0; rendererIndex < trackGroups.a; ++rendererIndex) {
            Map<d1, q.f_2> overrides = paramBuilder.M.get(rendererIndex);
            // Old overrides for this renderer are dropped, so only the page's choice remains.
            if (overrides != null && !overrides.isEmpty()) {
                paramBuilder.M.remove(rendererIndex);
            }
            TrackSelectionDialog.TrackSelectionPage trackSelectionPageFragment = dialog.tabFragments.get(rendererIndex);
            // A renderer with no page counts as enabled.
            boolean disabled = trackSelectionPageFragment != null && trackSelectionPageFragment.disabled;
            if (paramBuilder.N.get(rendererIndex) != disabled) {
                // Disabled is stored as true. Enabling deletes the entry instead of storing false.
                if (disabled) {
                    paramBuilder.N.put(rendererIndex, true);
                } else {
                    paramBuilder.N.delete(rendererIndex);
                }
            }
            List<q.f_2> overrideList = dialog.tabFragments.get(rendererIndex) == null ? Collections.emptyList() : dialog.tabFragments.get(rendererIndex).overrides;
            // Only the first override is applied, even when the page allowed several.
            if (!overrideList.isEmpty()) {
                paramBuilder.k(rendererIndex, trackGroups.d[rendererIndex], overrideList.get(0));
            }
        }
        // A null trackSelector throws here, after the loop but before anything is applied.
        Objects.requireNonNull(trackSelector);
        trackSelector.l(paramBuilder.a());
    }
}
