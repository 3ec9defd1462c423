/*
 * Fetches moments for an entry through BlazeMomentsInlinePlayer and returns that result unchanged.
 * When the fetch succeeds with a non-empty list and shouldPrefetch is true, it also passes the
 * moments as player models to PrefetchManager at the given caching level.
 */
package com.ixsafen.blazesdk.features.moments.inline

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.models.ui.toPlayerModels
import com.ixsafen.blazesdk.prefetch.PrefetchManager
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult

internal suspend inline fun prefetchMoments(
    entryId: String,
    dataSourceType: BlazeDataSourceType,
    refresh: Boolean,
    shouldPrefetch: Boolean,
    cachingLevel: BlazeCachingLevel,
): BlazeInternalResult {
    val result = BlazeMomentsInlinePlayer.fetchMoments(
        entryId = entryId,
        dataSourceType = dataSourceType,
        refresh = refresh,
    )

    if (result is BlazeInternalRemoteResponseSuccess) {
        // The success payload is treated as a list of MomentModel so it can be mapped with
        // toPlayerModels. An empty list skips prefetching.
        val moments = result.value as List<MomentModel>
        if (moments.isNotEmpty() && shouldPrefetch) {
            PrefetchManager.prefetchPlayables(
                playables = moments.toPlayerModels(),
                cachingLevel = cachingLevel,
            )
        }
    }

    return result
}
