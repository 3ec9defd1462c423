package com.android.coreui.model

/**
 * Keys read from the search integration's extras.
 */
sealed class ConfigKey(val key: String) {

    /** Tracking id of the search service. */
    object AlgoliaTracking : ConfigKey("algoliaTrackingId")

    /** Extras that name a search index. */
    enum class Extra(val key: String) {
        ALGOLIA("algoliaIndex")
    }

    companion object {
        /** The extras keys that name a search index. */
        fun supportedKeys(): List<String> = Extra.entries.map { it.key }
    }
}
