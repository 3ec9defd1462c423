package com.ixsafen.blazesdk.analytics.props

import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.BlazeAnalyticsOrientation
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.analytics.enums.SeekType
import com.ixsafen.blazesdk.analytics.models.AnalyticsCtaProps
import com.ixsafen.blazesdk.analytics.models.AnalyticsPlayerViewingTransitionState

/** The video section of a videos player event. */
data class AnalyticsPropsVideos(
    val entityName: String? = null,
    val entityId: String? = null,
    val nextEntityId: String? = null,
    val videoTitle: String? = null,
    val audioState: AudioState? = null,
    val videoStartTrigger: EventStartTrigger? = null,
    val progressionStartTrigger: EventStartTrigger? = null,
    val progressionExitTrigger: EventExitTrigger? = null,
    val durationSec: Double? = null,
    val maxDurationSec: Double? = null,
    val seekType: SeekType? = null,
    val fromMs: Double? = null,
    val toMs: Double? = null,
    val seekSec: Double? = null,
    val seekDirection: SeekDirection? = null,
    val previousOrientation: BlazeAnalyticsOrientation? = null,
    val nextOrientation: BlazeAnalyticsOrientation? = null,
    val extraInfo: Map<String, String>? = null,
    val ctaConfigType: AnalyticsCtaProps? = null,
    val playerViewingTransitionState: AnalyticsPlayerViewingTransitionState? = null,
) {
    /** The event's video section, with the names the event journal writes. */
    fun toMap(): Map<String, Any?> = mapOf(
        "entity_name" to entityName, "id" to entityId, "next_id" to nextEntityId, "title" to videoTitle,
        "audio_state" to audioState, "start_trigger" to videoStartTrigger,
        "progression_start_trigger" to progressionStartTrigger, "progression_exit_trigger" to progressionExitTrigger,
        "duration" to durationSec, "max_duration" to maxDurationSec, "seek_type" to seekType, "from" to fromMs,
        "to" to toMs, "seek" to seekSec, "seek_direction" to seekDirection,
        "previous_orientation" to previousOrientation, "next_orientation" to nextOrientation,
        "extra_info" to extraInfo, "cta" to ctaConfigType, "viewing_transition" to playerViewingTransitionState,
    ).filterValues { it != null }
}
