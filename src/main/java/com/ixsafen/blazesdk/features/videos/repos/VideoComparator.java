package com.ixsafen.blazesdk.features.videos.repos;

import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Video Comparator for sorting video cards by their sort order.
 */
public final class VideoComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues orders a null sortOrder before any non-null value, so cards without an
        // order sort first.
        return ComparisonsKt.compareValues(((VideoModel) first).isRead(), ((VideoModel) second).isRead());
    }
}
