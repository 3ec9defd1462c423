package com.android.app.entity

/**
 * Algolia Search Config Entity
 *
 * An object with basic details for constructing query to be sent to Algolia while searching documents on Algolia service
 *
 * Properties:
 * @property [minSearchCharactersLatin] minimum length of search text for latin based text/languages
 * @property [minSearchCharactersNonLatin] minimum length of search text for non latin based text/languages
 * @property [searchDebounce] delay to wait before query is sent to Algolia to fetch suggestions
 * @property [ruleContext] single rule context sent with the query
 * @property [ruleContexts] keyed rule contexts sent with the query
 * @property [indexNamesByEdition] search index name per games edition
 *
 * */
data class AlgoliaSearchQueryConfigEntity(
    val minSearchCharactersLatin: Int = 3,
    val minSearchCharactersNonLatin: Int = 2,
    val searchDebounce: Long = 1000,
    val ruleContext: String? = null,
    val ruleContexts: Map<String, String>? = emptyMap(),
    val indexNamesByEdition: Map<String, String>? = null
) {
    /**
     * copy() is shallow, so the duplicate shares the same ruleContexts map instance. The other
     * properties are immutable values, so sharing them is harmless.
     */
    fun duplicate() = copy()
}
