/*
 * Converts the remote search query configuration into its entity form, filling in defaults where
 * the response leaves a value out.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AlgoliaSearchQueryConfigEntity
import com.brinotix.common.framework.api.response.AlgoliaSearchQueryConfigResponse
import javax.inject.Inject

class AlgoliaSearchQueryConfigMapper @Inject constructor() : BaseMapper<AlgoliaSearchQueryConfigResponse, AlgoliaSearchQueryConfigEntity>() {
    /**
     * A missing Latin minimum defaults to 3 characters and a missing non-Latin minimum to 2.
     * Debounce defaults to 100, and both rule context fields pass through unchanged, nulls
     * included.
     */
    override fun toEntity(remote: AlgoliaSearchQueryConfigResponse) = AlgoliaSearchQueryConfigEntity(
        minSearchCharactersLatin = remote.minSearchCharactersLatin ?: 3,
        minSearchCharactersNonLatin = remote.minSearchCharactersNonLatin ?: 2,
        searchDebounce = remote.searchDebounce ?: 100L,
        ruleContext = remote.ruleContext,
        ruleContexts = remote.ruleContexts,
    )
}
