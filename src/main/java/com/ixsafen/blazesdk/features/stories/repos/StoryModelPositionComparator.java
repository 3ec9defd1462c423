/*
 * Orders StoryModel elements by their isRead() value using Kotlin's compareValues. For a Boolean
 * flag, false (unread) sorts before true (read).
 */
package com.ixsafen.blazesdk.features.stories.repos;

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StoryModelPositionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be StoryModel, or the cast throws ClassCastException.
        return ComparisonsKt.compareValues(((StoryModel) obj).isRead(), ((StoryModel) obj2).isRead());
    }
}
