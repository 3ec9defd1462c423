/*
 * Wraps a list of qualities that cannot be changed from outside, because it copies the list both
 * when it is built and when it is iterated. It also finds the entry whose id equals a given
 * quality's id.
 */
package com.valsafen.android.internal.player.track.mediatrack.quality.list;

import androidx.annotation.NonNull;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.player.track.mediatrack.quality.QualityImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of qualities of a media track.
 */
public class QualityListImpl<Q extends Quality> implements QualityList<Q> {

    /**
     * Holds only this list's own copy, which no method changes after construction.
     */
    private final List<Q> qualities;

    public QualityListImpl(List<Q> qualities) {
        // Changes that the caller later makes to the list it passed in do not show up here.
        this.qualities = new ArrayList<>(qualities);
    }

    @Override
    public int length() {
        return qualities.size();
    }

    @Override
    public Q getItem(int index) {
        // An index outside 0 to length()-1 throws IndexOutOfBoundsException.
        return qualities.get(index);
    }

    @NonNull
    @Override
    public Iterator<Q> iterator() {
        // Iterating a fresh copy means a remove() on the iterator leaves this list as it was.
        return new ArrayList<>(qualities).iterator();
    }

    /** The quality of this list with the id of the given one, or null. */
    public QualityImpl getMatchingQualityImpl(Q quality) {
        // The first entry with an equal id wins. An entry that is not a QualityImpl is passed over
        // even when its id matches. The argument must not be null, because getId() is called on
        // it.
        for (Q q : qualities) {
            if (q.getId() == quality.getId() && q instanceof QualityImpl) {
                return (QualityImpl) q;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        return qualities.toString();
    }
}
