/*
 * Orders moments by read state only: compareValues ranks false before true, so in an ascending
 * sort unread moments come ahead of read ones.
 */
package com.ixsafen.blazesdk.features.moments.repos;

import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MomentModelOrderComparator implements Comparator<MomentModel> {
    @Override
    public final int compare(MomentModel p0, MomentModel p1) {
        return ComparisonsKt.compareValues(p0.isRead(), p1.isRead());
    }
}
