// Stand-in for InstantSearch's hits searcher (instantsearch-android is not served): the index it
// searches.
package com.algolia.instantsearch.searcher.hits

import com.algolia.search.model.IndexName

open class HitsSearcher(val indexName: IndexName)
