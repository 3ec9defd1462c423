/*
 * Connects Algolia Insights to the app's analytics tracker interface. configure reuses or
 * registers one Insights instance per index name taken from the config model's filtered extras,
 * and identify and disable later walk that same list to set the user token or switch the instances
 * off. trackSearchEvent must run before trackClick: it builds and connects a HitsTracker for the
 * searcher's index, keeping the most recent one, and clicks are dropped while none exists. disable
 * disconnects the tracker and clears it.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import android.app.Application
import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.insights.exception.InsightsException
import com.algolia.instantsearch.insights.registerInsights
import com.algolia.instantsearch.insights.sharedInsights
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.tracker.HitsTracker
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken
import com.android.app.datasource.AppConfigSource
import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AlgoliaTracker @Inject constructor(
    private val application: Application,
    private val buildInfoDataSource: AppConfigSource
) : AnalyticsTracker {

    /**
     * Set only by trackSearchEvent and cleared by disable; trackClick does nothing while this is
     * null.
     */
    private var searchTracker: HitsTracker? = null

    /**
     * Filled by configure, so identify and disable reach no instances until configure has run.
     */
    private var indexNames: List<String> = emptyList()

    override fun track(event: AnalyticsEvent4) {
        // Runs the interface's default handling only; Algolia events go through trackSearchEvent
        // and trackClick instead.
        super.track(event)
        Timber.d("Search tracker does not follow standard track implementation, check if you are correctly using other trackSearchEvent")
    }

    override fun identify(
        anonymousId: String?,
        userId: String?,
        properties: Map<String, Any>?
    ) {
        indexNames.forEach { indexName ->
            getInsightsInstance(IndexName(indexName))?.let {
                // The token is set only on enabled instances and only from anonymousId; userId and
                // properties are ignored.
                if (it.enabled && anonymousId != null) {
                    it.userToken = UserToken(anonymousId)
                }
            }
        }
    }

    override fun disable(onInit: Boolean) {
        indexNames.forEach { indexName ->
            getInsightsInstance(IndexName(indexName))?.enabled = false
        }
        searchTracker?.disconnect()
        searchTracker = null
    }

    override fun configure(configModel: ConfigModel) {
        val sportData = configModel.sportData
        // Only the map's values become index names. The list is replaced before the config check,
        // so identify and disable still reach instances registered by an earlier configure when
        // Algolia config is now absent.
        indexNames = configModel.filteredExtras.values.toList()
        val algoliaConfig = sportData.getAlgoliaIntegrationData()?.algoliaConfig

        if (algoliaConfig != null) {
            val appId = ApplicationID(algoliaConfig.appId)
            val apiKey = APIKey(algoliaConfig.apiKey)
            indexNames.map { IndexName(it) }.forEach { indexName ->
                try {
                    // sharedInsights throws InsightsException when no instance exists for the
                    // index, and the catch registers one; the try expression yields either
                    // instance, so apply enables both kinds and repeated configure calls reuse
                    // instances.
                    sharedInsights(indexName)
                } catch (e: InsightsException) {
                    registerInsights(application, appId, apiKey, indexName, DefaultConfig)
                }.apply {
                    enabled = true
                    loggingEnabled = buildInfoDataSource.isTestMode()
                }
            }
        }
    }

    fun trackClick(objectID: String, position: Int) {
        // Insights positions are one-based, so list position 0 is reported as 1.
        searchTracker?.trackClick(ObjectIdIndexable(objectID), position + 1)
    }

    fun trackSearchEvent(searcher: HitsSearcher, eventName: String) {
        getInsightsInstance(searcher.indexName)?.let {
            if (it.enabled) {
                searchTracker =
                    HitsTracker(EventName(eventName), searcher, it)
                        .apply { connect() }
            }
        }
    }

    /**
     * Returns null instead of throwing when the index has no registered instance, letting callers
     * skip it.
     */
    private fun getInsightsInstance(indexName: IndexName): Insights? {
        return try {
            sharedInsights(indexName)
        } catch (e: InsightsException) {
            Timber.d("SearchTracker Failed to get Insights instance for index ${indexName}: $e")
            null
        }
    }

    companion object {
        /**
         * Passed to registerInsights for every index that configure has to register.
         */
        val DefaultConfig =
            Insights.Configuration(5000, 5000)
    }
}
