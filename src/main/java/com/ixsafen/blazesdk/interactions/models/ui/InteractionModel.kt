/*
 * The UI form of an interaction: where the DTO's fields are nullable, most fields here have
 * defaults, and bounds use typed positions in BlazeDp together with a size model.
 */
package com.ixsafen.blazesdk.interactions.models.ui

import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition

/**
 * An interaction (a poll or quiz) shown over an item, with the answer the user gave: its page ([htmlUrl]) is placed by
 * [bounds] when set, else by the offsets and sizes relative to the player.
 */
internal data class InteractionModel(
    val id: String,
    var userAnswer: String? = null,
    val type: String? = null,
    val initData: String? = null,
    val clientEnrichmentUrl: String? = null,
    val htmlUrl: String = "",
    val topOffset: Float = 0f,
    val startOffset: Float = 0f,
    val relativeHeight: Float = 0f,
    val relativeWidth: Float = 0f,
    val designOverrides: String = "",
    val interactionStatus: InteractionStatus? = null,
    val bounds: InteractionBoundsModel? = null,
)

/**
 * A bounds value always carries both a position and a size.
 */
internal data class InteractionBoundsModel(val position: InteractionPositionModel, val size: InteractionSizeModel)

/**
 * Offsets are in BlazeDp, and each axis names its own reference, player or screen, so the two axes
 * can measure against different frames.
 */
internal data class InteractionPositionModel(
    val xPosition: BlazeObjectXPosition,
    val xOffset: BlazeDp,
    val xRelativeTo: InteractionRelativeTo,
    val yPosition: BlazeObjectYPosition,
    val yOffset: BlazeDp,
    val yRelativeTo: InteractionRelativeTo,
)

/**
 * Width and height each come as a ratio or as an absolute BlazeDp, and every one of them is
 * optional.
 */
internal data class InteractionSizeModel(
    val widthRatio: Float?,
    val heightRatio: Float?,
    val absoluteWidth: BlazeDp?,
    val absoluteHeight: BlazeDp?,
)

internal enum class InteractionRelativeTo { PLAYER, SCREEN }
