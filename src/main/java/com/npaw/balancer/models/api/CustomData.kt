/*
 * Moshi model of the custom data object. Missing nested settings keys fall back to default
 * instances, while diagnosticTool and options stay null.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomData(
        @Json(name = "latencyProbe")
        val latencyProbeSettings: LatencyProbeSettings = LatencyProbeSettings(),
        @Json(name = "cdnBWEstimation")
        val cdnBandwidthEstimationSettings: CdnBandwidthEstimationSettings = CdnBandwidthEstimationSettings(),
        @Json(name = "bolina")
        val bolinaSettings: BolinaSettings = BolinaSettings(),
        @Json(name = "cdnTimeout")
        val cdnTimeoutSettings: CdnTimeoutSettings = CdnTimeoutSettings(),
        @Json(name = "diagnosticTool")
        val diagnosticConfigSettings: DiagnosticConfigSettings? = null,
        @Json(name = "options")
        val options: Map<String, Any>? = null
)
