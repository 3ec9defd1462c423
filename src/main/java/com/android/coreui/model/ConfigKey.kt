/*
 * Names the configuration keys used by search, each object carrying its key string. translationKey
 * returns a fixed translation label for the two sort orders. For any other subtype it falls back
 * to the key itself, so AlgoliaTracking returns algoliaTrackingId.
 */
package com.android.coreui.model

/**
 * Keys read from the search integration's extras.
 */
sealed class ConfigKey(val key: String) {

    /** Tracking id of the search service. */
    object AlgoliaTracking : ConfigKey("algoliaTrackingId")

    /** Sort orders of the search results: each names the extras entry that holds its index. */
    object PrimarySort : ConfigKey(Extra.ALGOLIA.key)

    object SecondarySort : ConfigKey(Extra.ALGOLIA_BY_DATE.key)

    /** Extras that name a search index. */
    enum class Extra(val key: String) {
        ALGOLIA("algoliaIndex"),
        ALGOLIA_BY_DATE("algoliaIndexByDate")
    }

    /** The label of a sort order in the translations. */
    fun translationKey(): String = when (this) {
        PrimarySort -> "search_sorting_relevance"
        SecondarySort -> "search_sorting_date"
        else -> key
    }

    /**
     * supportedKeys lists the Extra keys in declaration order: algoliaIndex, then
     * algoliaIndexByDate.
     */
    companion object {
        /** The extras keys that name a search index. */
        fun supportedKeys(): List<String> = Extra.entries.map { it.key }
    }
}
