// Stand-in for Algolia Insights' exceptions (instantsearch-android is not served).
package com.algolia.instantsearch.insights.exception

sealed class InsightsException(message: String) : Exception(message) {
    class IndexNotRegistered : InsightsException("Index not registered")
}
