/*
 * A track selection over a whole TrackGroup whose index is set from outside, either in the
 * constructor or through setSelectedFormat. It never adapts by itself, because updateSelectedTrack
 * does nothing. Equality and hash are by identity.
 */
package com.valsafen.android.internal.exoplayer;

import com.valsafen.android.internal.exoplayer.util.ExoUtils;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

/**
 * Track selection whose selected index is set explicitly instead of adapting by itself.
 */
public class TheoTrackSelection extends BaseTrackSelection
{
    private int selectedIndex;

    /*package*/ TheoTrackSelection(TrackGroup trackGroup, int selectedIndex)
    {
        super(trackGroup, ExoUtils.groupToTracksArray(trackGroup));
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object getSelectionData()
    {
        return null;
    }

    @Override
    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason()
    {
        return 0;
    }

    @Override
    public int hashCode()
    {
        // An identity hash matches identity equality, so two selections with the same group and
        // index stay distinct.
        return System.identityHashCode(this);
    }

    /*package*/ void setSelectedFormat(Format selectedFormat)
    {
        // The index is looked up by format within this selection's group.
        this.selectedIndex = ExoUtils.findFormatIndexOf(group, selectedFormat);
    }

    @Override
    public boolean equals(Object obj)
    {
        return this == obj;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs)
    {

    }
}
