/*
 * Gathers what the player is to play: the sources, plus the ads and analytics attached to them,
 * each kept as a list. The public constructor builds a description with one source. The protected
 * static helpers make variants that swap the ads or the sources while sharing everything else with
 * the original.
 */
package com.valsafen.android.api.source;

import com.valsafen.android.api.source.addescription.AdDescription;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the player plays: its sources, with the ads and analytics that go with them; sent to the player as JSON.
 */
public class SourceDescription {
    private List<TypedSource> sources;
    private List<AdDescription> ads;
    private List<AnalyticsDescription> analytics;

    /** A description with one source at the given URL. */
    public SourceDescription(String src) {
        // The singleton list is copied into an ArrayList so that callers can add sources through
        // getSources. Ads and analytics start as empty lists, not null.
        this.sources = new ArrayList<>(Collections.singletonList(new TypedSource(src)));
        this.ads = new ArrayList<>();
        this.analytics = new ArrayList<>();
    }

    /**
     * These getters return the held lists themselves, so any change made through them changes this
     * description.
     */
    public List<TypedSource> getSources() {
        return sources;
    }

    public List<AdDescription> getAds() {
        return ads;
    }

    public List<AnalyticsDescription> getAnalytics() {
        return analytics;
    }

    /** A copy of the description with other ads. */
    protected static SourceDescription replaceAds(
            SourceDescription source, List<AdDescription> ads) {
        SourceDescription copy = copy(source);
        // The given list is stored as it is, not copied, so later changes to it show in the
        // result.
        copy.ads = ads;
        return copy;
    }

    /** A copy of the description with other sources. */
    protected static SourceDescription replaceSources(
            SourceDescription source, List<TypedSource> sources) {
        SourceDescription copy = copy(source);
        copy.sources = sources;
        return copy;
    }

    /**
     * The lists built by the constructor are replaced at once, so the URL passed to it never
     * reaches the result. The copy shares the same three list objects as source, so adding to
     * copy.getAnalytics() also changes source.
     */
    private static SourceDescription copy(SourceDescription source) {
        SourceDescription copy = new SourceDescription("");
        copy.sources = source.sources;
        copy.ads = source.ads;
        copy.analytics = source.analytics;
        return copy;
    }
}
