/*
 * Orders moments by read state: with Kotlin's compareValues, unread (false) sorts before read
 * (true), so an ascending sort lists unread moments first.
 */
package com.ixsafen.blazesdk.features.moments.repos;

import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MomentModelComparator implements Comparator<MomentModel> {
    @Override
    public final int compare(MomentModel p0, MomentModel p1) {
        return ComparisonsKt.compareValues(p0.isRead(), p1.isRead());
    }
}
