/*
 * Builds a SourceDescription whose source list keeps the original order, but each entry equal to
 * oldSource is replaced by a copy that carries newUrl.
 */
package com.valsafen.android.internal.source;

import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;

import java.util.ArrayList;
import java.util.List;

public class YoSpaceSourceHelper {

    public static SourceDescription createCopyWithOtherSource(SourceDescription sourceDescription, TypedSource oldSource, String newUrl) {
        // getSources must not be null. Matching uses equals, so every equal entry is replaced, not
        // only the first. With no match, the same entries still go through
        // createCopyWithOtherSources.
        List<TypedSource> newSources = new ArrayList<>(sourceDescription.getSources().size());
        for (TypedSource s : sourceDescription.getSources()) {
            if (s.equals(oldSource)) {
                newSources.add(TypedSourceHelperInternal.createCopyWithOtherSource(s, newUrl));
            } else {
                newSources.add(s);
            }
        }
        return SourceDescriptionHelperInternal.createCopyWithOtherSources(sourceDescription, newSources);
    }
}
