// Stand-in for Algolia's InstantSearch Insights (instantsearch-android is not served): one instance
// per index, registered by registerInsights and looked up by sharedInsights; it keeps the switches
// and the events it is given in memory and sends nothing.
package com.algolia.instantsearch.insights

import android.content.Context
import com.algolia.instantsearch.insights.exception.InsightsException
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.insights.UserToken

class Insights internal constructor(val indexName: IndexName) {
    var enabled: Boolean = true
    var userToken: UserToken? = null
    var loggingEnabled: Boolean = false
    val clickedObjectIDs = mutableListOf<Pair<String, Int>>()

    class Configuration(val connectTimeoutInMilliseconds: Long, val readTimeoutInMilliseconds: Long)
}

private val registered = mutableMapOf<IndexName, Insights>()

/**
 * The context, credentials and configuration are ignored here, while the real registerInsights
 * uses them to upload events.
 */
fun registerInsights(
    context: Context,
    appId: ApplicationID,
    apiKey: APIKey,
    indexName: IndexName,
    configuration: Insights.Configuration,
): Insights = registered.getOrPut(indexName) { Insights(indexName) }

fun sharedInsights(indexName: IndexName): Insights =
    registered[indexName] ?: throw InsightsException.IndexNotRegistered()
