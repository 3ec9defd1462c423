/*
 * Mirrors the API's interaction JSON, which places an interaction either by flat offsets and
 * ratios or by nested bounds made of a position and a size.
 */
package com.ixsafen.blazesdk.interactions.models.dto

import androidx.annotation.Keep

/** An interaction as the API sends it (field names from the mapper; no source confirms them). */
@Keep
internal data class InteractionDto(
    val id: String?,
    val type: String?,
    val htmlUrl: String?,
    val topOffset: Float?,
    val startOffset: Float?,
    val relativeHeight: Float?,
    val relativeWidth: Float?,
    val designOverrides: String?,
    val initData: String?,
    val bounds: InteractionBoundsDto?,
    val clientEnrichmentUrl: String?,
)

/**
 * Position and size are each nullable, like every field here, so the mapper must accept either one
 * missing.
 */
@Keep
internal data class InteractionBoundsDto(val position: InteractionPositionDto?, val size: InteractionSizeDto?)

/**
 * Each axis has an anchor rule, an integer offset, and a choice of whether it is measured against
 * the player or the screen.
 */
@Keep
internal data class InteractionPositionDto(
    val xPosition: InteractionObjectXPositionDto?,
    val xOffset: Int?,
    val xRelativeTo: InteractionRelativeToDto?,
    val yPosition: InteractionObjectYPositionDto?,
    val yOffset: Int?,
    val yRelativeTo: InteractionRelativeToDto?,
)

@Keep
internal enum class InteractionObjectXPositionDto { START_TO_START, START_TO_END, END_TO_START, END_TO_END, CENTER_X, CENTER_TO_START, CENTER_TO_END }

@Keep
internal enum class InteractionObjectYPositionDto { TOP_TO_TOP, TOP_TO_BOTTOM, BOTTOM_TO_TOP, BOTTOM_TO_BOTTOM, CENTER_Y, CENTER_TO_TOP, CENTER_TO_BOTTOM }

@Keep
internal enum class InteractionRelativeToDto { PLAYER, SCREEN }
