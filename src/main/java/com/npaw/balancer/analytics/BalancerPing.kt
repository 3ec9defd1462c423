/*
 * Builds a ping payload that reports how balancer statistics changed between two snapshots, and
 * turns it into JSON. BalancerPing.from takes the previous and current BalancerStats, hands the
 * CDN part to Cdn.fromList and the P2P part to P2p.from, and wraps the results. Each factory
 * subtracts the previous snapshot's value from the current one, field by field. The caller must
 * therefore keep the last snapshot it reported and pass it back on the next call; passing null
 * makes every field a full cumulative total. toString serializes the finished ping through the
 * shared MOSHI instance, with the @Json names as keys.
 */
package com.npaw.balancer.analytics

import com.npaw.balancer.models.stats.BalancerStats
import com.npaw.balancer.utils.extensions.MOSHI
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One ping: the CDN entries keyed by provider, plus a P2P entry that is null when it carries no
 * change.
 */
data class BalancerPing(
    val cdns: Map<String, Cdn>,
    val p2p: P2p?
) {

    @JsonClass(generateAdapter = true)
    data class Cdn(
        val provider: String,
        @Json(name = "profile_name") val name: String,
        @Json(name = "is_banned") val isBanned: Boolean,
        @Json(name = "is_active") val isActive: Boolean,
        @Json(name = "resource") val lastDownloadedVideoOriginalUrl: String? = null,
        @Json(name = "banned") val bannedCount: Int? = null,
        @Json(name = "unbanned") val unbannedCount: Int? = null,
        @Json(name = "time") val responseTimeMilliseconds: Long? = null,
        @Json(name = "downloaded_bytes") val responseBodyBytes: Long? = null,
        @Json(name = "downloaded_chunks") val responseCount: Int? = null,
        @Json(name = "response_time") val averageResponseTimeMilliseconds: Double? = null,
        @Json(name = "video_time") val videoResponseTimeMilliseconds: Long? = null,
        @Json(name = "video_downloaded_bytes") val videoResponseBodyBytes: Long? = null,
        @Json(name = "video_downloaded_chunks") val videoResponseCount: Int? = null,
        @Json(name = "cache_hit_chunks") val cacheHitResponseCount: Int? = null,
        @Json(name = "cache_miss_chunks") val cacheMissResponseCount: Int? = null,
        val errors: Int? = null,
        @Json(name = "min_bandwidth") val minimumBandwidthBitsPerSecond: Double? = null,
        @Json(name = "max_bandwidth") val maximumBandwidthBitsPerSecond: Double? = null,
        @Json(name = "min_ping_time") val minimumLatencyMilliseconds: Long? = null,
        @Json(name = "avg_ping_time") val averageLatencyMilliseconds: Double? = null,
        @Json(name = "max_ping_time") val maximumLatencyMilliseconds: Long? = null
    ) {

        // Factory that turns two CDN loader snapshots into the provider-keyed map stored in
        // BalancerPing.cdns.
        companion object Factory {

            // Values are deltas against the previous stats; zero deltas are left out as null.
            fun fromList(
                lastCdnLoaderStats: BalancerStats.CdnLoader?,
                cdnLoaderStats: BalancerStats.CdnLoader
            ): Map<String, Cdn> {
                // Previous active CDNs keyed by provider; a CDN that is new or was inactive last
                // time finds no entry here, so its counters are reported as full totals rather
                // than deltas. With a null previous snapshot the map is empty and every active CDN
                // is treated that way.
                val lastActive = lastCdnLoaderStats?.activeCdnList?.associateBy { it.provider } ?: mapOf()

                // Inactive CDNs are reported with only provider and name, isBanned false, isActive
                // false and every counter null, whatever their stored stats say.
                val inactive = cdnLoaderStats.inactiveCdnList
                    .map { Cdn(provider = it.provider, name = it.name, isBanned = false, isActive = false) }
                    .associateBy { it.provider }

                // Map addition lets the right-hand side win, so a provider listed both as inactive
                // and active ends up with its active entry. Within each list, associateBy keeps
                // the last CDN for a repeated provider.
                return inactive + cdnLoaderStats.activeCdnList
                    .associateBy { it.provider }
                    .mapValues { (key, cdn) ->
                        val lastCdnStats = lastActive[key]
                        // Integer counters are current minus previous; for example bannedCount 5
                        // now and 3 before gives 2, while 3 and 3 gives null.
                        // averageResponseTimeMilliseconds is the difference of the two running
                        // averages, not the average of the new interval: 900 ms over 3 responses
                        // (300.0) against 400 ms over 2 (200.0) gives 100.0, where the interval
                        // alone would be 500 ms over 1. A zero response count counts as an average
                        // of 0.0, which avoids dividing by zero. Bandwidth and latency fields stay
                        // null whenever the current value is null, whatever the previous one was.
                        Cdn(
                            provider = cdn.provider,
                            name = cdn.name,
                            isBanned = cdn.banned,
                            isActive = true,
                            lastDownloadedVideoOriginalUrl = cdn.lastDownloadedOriginalSegmentURL,
                            bannedCount = (cdn.bannedCount - (lastCdnStats?.bannedCount ?: 0)).takeIf { it != 0 },
                            unbannedCount = (cdn.unbannedCount - (lastCdnStats?.unbannedCount ?: 0)).takeIf { it != 0 },
                            responseTimeMilliseconds = (cdn.responseTimeMilliseconds - (lastCdnStats?.responseTimeMilliseconds ?: 0)).takeIf { it != 0L },
                            responseBodyBytes = (cdn.responseBodyBytes - (lastCdnStats?.responseBodyBytes ?: 0)).takeIf { it != 0L },
                            responseCount = (cdn.responseCount - (lastCdnStats?.responseCount ?: 0)).takeIf { it != 0 },
                            averageResponseTimeMilliseconds = ((if (cdn.responseCount == 0) 0.0 else cdn.responseTimeMilliseconds.toDouble() / cdn.responseCount) - (if (lastCdnStats == null || lastCdnStats.responseCount == 0) 0.0 else lastCdnStats.responseTimeMilliseconds.toDouble() / lastCdnStats.responseCount)).takeIf { it != 0.0 },
                            videoResponseTimeMilliseconds = (cdn.videoResponseTimeMilliseconds - (lastCdnStats?.videoResponseTimeMilliseconds ?: 0)).takeIf { it != 0L },
                            videoResponseBodyBytes = (cdn.videoResponseBodyBytes - (lastCdnStats?.videoResponseBodyBytes ?: 0)).takeIf { it != 0L },
                            videoResponseCount = (cdn.videoResponseCount - (lastCdnStats?.videoResponseCount ?: 0)).takeIf { it != 0 },
                            cacheHitResponseCount = (cdn.cacheHitResponseCount - (lastCdnStats?.cacheHitResponseCount ?: 0)).takeIf { it != 0 },
                            cacheMissResponseCount = (cdn.cacheMissResponseCount - (lastCdnStats?.cacheMissResponseCount ?: 0)).takeIf { it != 0 },
                            errors = (cdn.errors - (lastCdnStats?.errors ?: 0)).takeIf { it != 0 },
                            minimumBandwidthBitsPerSecond = cdn.minimumBandwidthBitsPerSecond?.toDouble()?.minus(lastCdnStats?.minimumBandwidthBitsPerSecond ?: 0.0)?.takeIf { it != 0.0 },
                            maximumBandwidthBitsPerSecond = cdn.maximumBandwidthBitsPerSecond?.toDouble()?.minus(lastCdnStats?.maximumBandwidthBitsPerSecond ?: 0.0)?.takeIf { it != 0.0 },
                            minimumLatencyMilliseconds = cdn.minimumLatencyMilliseconds?.minus(lastCdnStats?.minimumLatencyMilliseconds ?: 0)?.takeIf { it != 0L },
                            averageLatencyMilliseconds = cdn.averageLatencyMilliseconds?.minus(lastCdnStats?.averageLatencyMilliseconds ?: 0.0)?.takeIf { it != 0.0 },
                            maximumLatencyMilliseconds = cdn.maximumLatencyMilliseconds?.minus(lastCdnStats?.maximumLatencyMilliseconds ?: 0)?.takeIf { it != 0L }
                        )
                    }
            }
        }
    }

    /**
     * P2P entry of the ping. It adds peer counts, upload counters and a breakdown of failed
     * requests; the discarded* properties go out under the late_* keys.
     */
    @JsonClass(generateAdapter = true)
    data class P2p(
        val provider: String,
        @Json(name = "profile_name") val name: String,
        @Json(name = "resource") val lastDownloadedVideoOriginalUrl: String? = null,
        @Json(name = "time") val responseTimeMilliseconds: Long? = null,
        @Json(name = "downloaded_bytes") val responseBodyBytes: Long? = null,
        @Json(name = "downloaded_chunks") val responseCount: Int? = null,
        @Json(name = "uploaded_time") val uploadedTimeMilliseconds: Long? = null,
        @Json(name = "uploaded_bytes") val uploadedBytes: Long? = null,
        @Json(name = "uploaded_chunks") val uploadedCount: Int? = null,
        @Json(name = "response_time") val averageResponseTimeMilliseconds: Double? = null,
        @Json(name = "video_time") val videoResponseTimeMilliseconds: Long? = null,
        @Json(name = "video_downloaded_bytes") val videoResponseBodyBytes: Long? = null,
        @Json(name = "video_downloaded_chunks") val videoResponseCount: Int? = null,
        @Json(name = "min_bandwidth") val minimumBandwidthBitsPerSecond: Double? = null,
        @Json(name = "max_bandwidth") val maximumBandwidthBitsPerSecond: Double? = null,
        @Json(name = "min_ping_time") val minimumLatencyMilliseconds: Long? = null,
        @Json(name = "avg_ping_time") val averageLatencyMilliseconds: Double? = null,
        @Json(name = "max_ping_time") val maximumLatencyMilliseconds: Long? = null,
        @Json(name = "active_peers") val activePeers: Int? = null,
        val peers: Int? = null,
        val errors: Int? = null,
        @Json(name = "missed_downloaded_chunks") val missedDownloadedChunks: Int? = null,
        @Json(name = "timeout_errors") val timeoutErrors: Int? = null,
        @Json(name = "other_errors") val otherErrors: Int? = null,
        @Json(name = "late_uploaded_chunks") val discardedUploadedChunks: Int? = null,
        @Json(name = "late_uploaded_bytes") val discardedUploadedBytes: Long? = null,
        @Json(name = "late_downloaded_bytes") val discardedDownloadedBytes: Long? = null
    ) {

        // Factory that builds one P2P entry from the previous and current P2P snapshots.
        companion object Factory {

            // Values are deltas against the previous stats; zero deltas are left out as null.
            fun from(
                lastP2pStats: BalancerStats.P2p?,
                p2pStats: BalancerStats.P2p
            ): P2p {
                // Every counter, including activePeers and peers, is current minus previous. A
                // count that shrinks therefore yields a negative value: 5 active peers now against
                // 7 before reports -2. errors comes from failedRequests.total, while absent,
                // timeout and error are differenced separately into missedDownloadedChunks,
                // timeoutErrors and otherErrors. Average response time and the nullable bandwidth
                // and latency fields follow the same rules as in Cdn.fromList.
                return P2p(
                    provider = p2pStats.provider,
                    name = p2pStats.name,
                    lastDownloadedVideoOriginalUrl = p2pStats.lastDownloadedOriginalSegmentURL,
                    responseTimeMilliseconds = (p2pStats.responseTimeMilliseconds - (lastP2pStats?.responseTimeMilliseconds
                        ?: 0)).takeIf { it != 0L },
                    responseBodyBytes = (p2pStats.responseBodyBytes - (lastP2pStats?.responseBodyBytes
                        ?: 0)).takeIf { it != 0L },
                    responseCount = (p2pStats.responseCount - (lastP2pStats?.responseCount ?: 0)).takeIf { it != 0 },
                    averageResponseTimeMilliseconds = ((if (p2pStats.responseCount == 0) 0.0 else p2pStats.responseTimeMilliseconds.toDouble() / p2pStats.responseCount) - (if (lastP2pStats == null || lastP2pStats.responseCount == 0) 0.0 else lastP2pStats.responseTimeMilliseconds.toDouble() / lastP2pStats.responseCount)).takeIf { it != 0.0 },
                    videoResponseTimeMilliseconds = (p2pStats.videoResponseTimeMilliseconds - (lastP2pStats?.videoResponseTimeMilliseconds
                        ?: 0)).takeIf { it != 0L },
                    videoResponseBodyBytes = (p2pStats.videoResponseBodyBytes - (lastP2pStats?.videoResponseBodyBytes
                        ?: 0)).takeIf { it != 0L },
                    videoResponseCount = (p2pStats.videoResponseCount - (lastP2pStats?.videoResponseCount
                        ?: 0)).takeIf { it != 0 },
                    minimumBandwidthBitsPerSecond = p2pStats.minimumBandwidthBitsPerSecond?.toDouble()?.minus(
                        lastP2pStats?.minimumBandwidthBitsPerSecond ?: 0.0
                    )?.takeIf { it != 0.0 },
                    maximumBandwidthBitsPerSecond = p2pStats.maximumBandwidthBitsPerSecond?.toDouble()?.minus(
                        lastP2pStats?.maximumBandwidthBitsPerSecond ?: 0.0
                    )?.takeIf { it != 0.0 },
                    minimumLatencyMilliseconds = p2pStats.minimumLatencyMilliseconds?.minus(
                        lastP2pStats?.minimumLatencyMilliseconds ?: 0
                    )?.takeIf { it != 0L },
                    averageLatencyMilliseconds = p2pStats.averageLatencyMilliseconds?.minus(
                        lastP2pStats?.averageLatencyMilliseconds ?: 0.0
                    )?.takeIf { it != 0.0 },
                    maximumLatencyMilliseconds = p2pStats.maximumLatencyMilliseconds?.minus(
                        lastP2pStats?.maximumLatencyMilliseconds ?: 0
                    )?.takeIf { it != 0L },
                    activePeers = (p2pStats.activePeers - (lastP2pStats?.activePeers ?: 0)).takeIf { it != 0 },
                    peers = (p2pStats.totalPeers - (lastP2pStats?.totalPeers ?: 0)).takeIf { it != 0 },
                    uploadedTimeMilliseconds = (p2pStats.uploadedTimeMilliseconds - (lastP2pStats?.uploadedTimeMilliseconds
                        ?: 0)).takeIf { it != 0L },
                    uploadedBytes = (p2pStats.uploadedBytes - (lastP2pStats?.uploadedBytes
                        ?: 0)).takeIf { it != 0L },
                    uploadedCount = (p2pStats.uploadedSegments - (lastP2pStats?.uploadedSegments
                        ?: 0)).takeIf { it != 0 },
                    errors = (p2pStats.failedRequests.total - (lastP2pStats?.failedRequests?.total
                        ?: 0)).takeIf { it != 0 },
                    missedDownloadedChunks = (p2pStats.failedRequests.absent - (lastP2pStats?.failedRequests?.absent
                        ?: 0)).takeIf { it != 0 },
                    timeoutErrors = (p2pStats.failedRequests.timeout - (lastP2pStats?.failedRequests?.timeout
                        ?: 0)).takeIf { it != 0 },
                    otherErrors = (p2pStats.failedRequests.error - (lastP2pStats?.failedRequests?.error
                        ?: 0)).takeIf { it != 0 },
                    discardedUploadedChunks = (p2pStats.discardedUploadedSegment - (lastP2pStats?.discardedUploadedSegment
                        ?: 0)).takeIf { it != 0 },
                    discardedUploadedBytes = (p2pStats.discardedUploadedBytes - (lastP2pStats?.discardedUploadedBytes
                        ?: 0)).takeIf { it != 0L },
                    discardedDownloadedBytes = (p2pStats.discardedDownloadedBytes - (lastP2pStats?.discardedDownloadedBytes
                        ?: 0)).takeIf { it != 0L }
                )
            }
        }
    }

    /**
     * Returns the ping as JSON through the MOSHI adapter for BalancerPing, so logging or string
     * interpolation yields the payload itself.
     */
    override fun toString(): String =
        MOSHI.adapter(BalancerPing::class.java).toJson(this)

    /**
     * Entry point that assembles a ping from two whole BalancerStats snapshots.
     */
    companion object Factory {

        // lastBalancerStats is null for the first ping, which then carries cumulative totals;
        // afterwards it should be the snapshot used for the previous ping, or the deltas span the
        // wrong interval.
        fun from(
            lastBalancerStats: BalancerStats?,
            balancerStats: BalancerStats
        ): BalancerPing {
            // The P2P check relies on data class equality with a P2p whose provider and name are
            // both P2P and whose other fields are all null. The entry is dropped only when
            // provider and name match that text and every delta is zero and the resource URL is
            // null. A different provider or name, or a non-null URL, keeps the entry even if
            // nothing changed.
            val cdns = Cdn.fromList(lastBalancerStats?.cdnStats, balancerStats.cdnStats)
            // A P2P entry without any changed value is not reported.
            val p2p = P2p.from(lastBalancerStats?.p2pStats, balancerStats.p2pStats).takeIf { it != P2p("P2P", "P2P") }
            return BalancerPing(cdns = cdns, p2p = p2p)
        }
    }
}
