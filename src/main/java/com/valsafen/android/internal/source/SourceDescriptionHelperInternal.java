/*
 * Subclasses SourceDescription only to reach its replaceAds and replaceSources helpers and offer
 * them to this package as static calls. The private constructor means no instance is created
 * outside this class.
 */
package com.valsafen.android.internal.source;

import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.addescription.AdDescription;

import java.util.List;

public class SourceDescriptionHelperInternal extends SourceDescription {

    private SourceDescriptionHelperInternal(String src) {
        super(src);
    }

    /**
     * SpotXDataEnricher calls this to swap in its rewritten ad list.
     */
    static SourceDescription createCopyWithOtherAdDescriptions(SourceDescription source, List<AdDescription> newAds) {
        return replaceAds(source, newAds);
    }

    /**
     * YoSpaceSourceHelper calls this with the rebuilt source list.
     */
    static SourceDescription createCopyWithOtherSources(SourceDescription source, List<TypedSource> newSources) {
        return replaceSources(source, newSources);
    }
}
