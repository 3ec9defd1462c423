// Stand-in for InstantSearch's hits tracker (instantsearch-android is not served): while connected,
// a click is recorded on its Insights instance.
package com.algolia.instantsearch.tracker

import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.indexing.Indexable
import com.algolia.search.model.insights.EventName

class HitsTracker(val eventName: EventName, val searcher: HitsSearcher, val insights: Insights) {
    private var connected = false

    fun connect() {
        connected = true
    }

    fun disconnect() {
        connected = false
    }

    /**
     * Only records the ID and position, while InstantSearch's tracker sends a click event.
     */
    fun trackClick(hit: Indexable, position: Int) {
        if (connected) insights.clickedObjectIDs += hit.objectID.raw to position
    }
}
