/*
 * Preloads an entry's content through BlazeMomentsInlinePlayer.internalPreloadContent and returns
 * nothing. A SuccessResult needs no further action, while an SdkError goes to ErrorReporter.
 */
package com.ixsafen.blazesdk.features.moments.inline

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.results.SdkError
import com.ixsafen.blazesdk.shared.results.SuccessResult
import com.ixsafen.blazesdk.shared.services.ErrorReporter

internal suspend inline fun preloadContent(
    entryId: String,
    dataSourceType: BlazeDataSourceType,
    cachingLevel: BlazeCachingLevel,
    forceReload: Boolean,
) {
    val result = BlazeMomentsInlinePlayer.internalPreloadContent(
        entryId = entryId,
        dataSourceType = dataSourceType,
        cachingLevel = cachingLevel,
        forceReload = forceReload,
        true,
    )

    when (result) {
        is SuccessResult -> {
        }
        is SdkError -> {
            // Errors are reported here rather than thrown, so the caller cannot tell whether
            // preloading succeeded.
            ErrorReporter.report(result)
        }
    }
}
