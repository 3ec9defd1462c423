// Stand-in for InstantSearch's hits searcher (instantsearch-android is not served): it runs its
// query on its index through the Algolia client and publishes the response, the error and whether
// a search is running.
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class HitsSearcher(
    val client: ClientSearch,
    indexName: IndexName,
    val query: Query = Query(),
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {
    var indexName: IndexName = indexName
        private set
    val response = SubscriptionValue<ResponseSearch?>(null)
    val error = SubscriptionValue<Throwable?>(null)
    val isLoading = SubscriptionValue(false)

    fun setIndex(indexName: IndexName) {
        this.indexName = indexName
    }

    fun setQuery(text: String?) {
        query.query = text
    }

    /** Runs the query as it stands; a failure is published on error and gives null. */
    suspend fun search(): ResponseSearch? {
        isLoading.value = true
        return try {
            client.initIndex(indexName).search(query).also { response.value = it }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (throwable: Exception) {
            error.value = throwable
            null
        } finally {
            isLoading.value = false
        }
    }

    fun searchAsync(): Job = coroutineScope.launch { search() }

    fun cancel() {
        coroutineScope.cancel()
    }
}

