/*
 * Applies the choices made in TrackSelectionDialog's tabs to a DefaultTrackSelector when the
 * dialog's positive action fires. It starts from the given parameters and, for each renderer,
 * clears earlier overrides, sets the disabled flag from that renderer's tab, and sets that tab's
 * first override if there is one. A renderer with no tab ends up enabled and with no override.
 */
package app.live.track;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TrackApplyListener implements DialogInterface.OnClickListener {
    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog dialog;
    public final DefaultTrackSelector trackSelector;

    public TrackApplyListener(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackSelectionDialog dialog, DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DefaultTrackSelector.Parameters.Builder paramBuilder = parameters.buildUpon();
        // Covers every renderer, not only those with tabs, so each one's overrides are reset.
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); ++rendererIndex) {
            // Clearing first means a renderer whose tab now holds no override falls back to
            // default selection instead of keeping an older one.
            paramBuilder.clearSelectionOverrides(rendererIndex);
            TrackSelectionDialog.TrackSelectionPage trackSelectionPageFragment = dialog.tabFragments.get(rendererIndex);
            boolean disabled = trackSelectionPageFragment != null && trackSelectionPageFragment.disabled;
            paramBuilder.setRendererDisabled(rendererIndex, disabled);
            // An absent tab counts as an empty list; if a tab holds two overrides, only the first
            // one is applied below.
            List<DefaultTrackSelector.SelectionOverride> overrideList = dialog.tabFragments.get(rendererIndex) == null ? Collections.emptyList() : dialog.tabFragments.get(rendererIndex).overrides;
            if (!overrideList.isEmpty()) {
                paramBuilder.setSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex), overrideList.get(0));
            }
        }
        Objects.requireNonNull(trackSelector);
        // build() produces a fresh Parameters object, and setting it replaces the selector's
        // current parameters in one step.
        trackSelector.setParameters(paramBuilder.build());
    }
}
