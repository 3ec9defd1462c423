/*
 * Sorts StoryModel elements by isRead() through compareValues, so with a Boolean flag the unread
 * stories come first.
 */
package com.ixsafen.blazesdk.features.stories.repos;

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StoryModelPositionComparatorAlt implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Any element that is not a StoryModel fails the cast with ClassCastException.
        return ComparisonsKt.compareValues(((StoryModel) obj).isRead(), ((StoryModel) obj2).isRead());
    }
}
