/*
 * Chooses tracks from registered TrackWrappers, not from what the renderers support. For each
 * video or audio renderer it takes a matching wrapper and selects that wrapper's group at its
 * active format index, while other renderers get null. doHardQualitySwitch invalidates the
 * selection so that it runs again and picks up changed active indices.
 */
package com.valsafen.android.internal.exoplayer;

import com.valsafen.android.internal.exoplayer.util.ExoUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.ArrayList;
import java.util.List;

public class TheoTrackSelector extends MappingTrackSelector
{
    private List<TrackWrapper> trackWrappers;

    public TheoTrackSelector()
    {
        trackWrappers = new ArrayList<TrackWrapper>(2);
    }

    public void addTrack(TrackWrapper trackWrapper)
    {
        trackWrappers.add(trackWrapper);
    }

    public void doHardQualitySwitch()
    {
        // Invalidating makes the player call selectTracks again, which builds fresh selections
        // from the current active indices.
        invalidate();
    }

    public void removeTrack(TrackWrapper trackWrapper)
    {
        trackWrappers.remove(trackWrapper);
    }

    @Override
    protected TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities,
                                            TrackGroupArray[] rendererTrackGroups,
                                            int[][][] rendererFormatSupports) throws ExoPlaybackException
    {
        int rendererCount = rendererCapabilities.length;
        TrackSelection[] rendererTrackSelections = new TrackSelection[rendererCount];

        for (int i = 0; i < rendererCount; i++)
        {
            int rendererTrackType = rendererCapabilities[i].getTrackType();

            // Renderers of other types are left null and get no track.
            if (rendererTrackType == C.TRACK_TYPE_VIDEO || rendererTrackType == C.TRACK_TYPE_AUDIO)
            {
                // The renderer track groups and format support arrays are not consulted; the
                // wrapper alone decides.
                TrackWrapper selectedTrack = ExoUtils.findTrackWrapperWith(trackWrappers, rendererTrackType, false);

                // With no wrapper of this type the renderer stays unselected.
                if (selectedTrack != null)
                {
                    // A new selection object on each run, so it never equals the previous one.
                    rendererTrackSelections[i] = new TheoTrackSelection(selectedTrack.getTrackGroup(),
                            selectedTrack.getActiveFormatIndex());
                }
            }
        }

        return rendererTrackSelections;
    }
}
