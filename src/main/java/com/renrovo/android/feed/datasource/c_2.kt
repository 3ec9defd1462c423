/*
 * Abstract hooks the app supplies to the feed library. resolverUrl and both item factories must be
 * implemented. Unless overridden, the two filter checks answer false and fillSettingsSection emits
 * the section unchanged.
 */
package com.renrovo.android.feed.datasource

import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.u
import io.reactivex.Observable

/**
 * What the app tells the feed library about its feeds: how a feed URL's placeholders resolve, which sections filter
 * and are filtered, the items it adds (load more, recommendations) and how it fills the settings section.
 */
abstract class c_2 {

    /**
     * Returns an Observable, so resolving a URL may be asynchronous; dynamicParams defaults to
     * none.
     */
    abstract fun resolverUrl(config: d_2, url: String, dynamicParams: Map<String, String> = emptyMap()): Observable<String>

    open fun isFilterSection(sectionType: String): Boolean = false

    open fun isFilterable(sectionType: String): Boolean = false

    abstract fun getLoadMoreInstantItem(filterPanelUrl: String): n

    abstract fun getLoadRecommendationItem(recommendationUrl: String, layout: String?): n

    open fun fillSettingsSection(config: d_2, section: u): Observable<u> = Observable.just(section)
}
