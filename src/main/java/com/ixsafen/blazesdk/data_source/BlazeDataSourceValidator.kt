/*
 * Answers with an exhaustive when over the sealed source type, so a new subtype fails to compile
 * until it is sorted here.
 */
package com.ixsafen.blazesdk.data_source

/** Which data sources content can be prepared from: labels, ids and recommendations. */
internal object BlazeDataSourceValidator {

    fun isSupported(dataSource: BlazeDataSourceType): Boolean = when (dataSource) {
        is BlazeDataSourceType.Labels, is BlazeDataSourceType.Ids, is BlazeDataSourceType.Recommendations -> true
        is BlazeDataSourceType.RemoteConfig, is BlazeDataSourceType.DirectMedia, BlazeDataSourceType.Unsupported -> false
    }
}
