/*
 * Orders ClosedCaptionLanguageOption objects by their display names.
 */
package com.ixsafen.blazesdk.players.viewmodels;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.ClosedCaptionLanguageOption;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemNameComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        // This is a raw Comparator, so passing any other type fails here with ClassCastException.
        ClosedCaptionLanguageOption a = (ClosedCaptionLanguageOption) obj1;
        ClosedCaptionLanguageOption b = (ClosedCaptionLanguageOption) obj2;

        // compareValues returns 0 for identical values and puts a null name before any non-null
        // one; otherwise it uses natural order.
        return ComparisonsKt.compareValues(a.getDisplayName(), b.getDisplayName());
    }
}
