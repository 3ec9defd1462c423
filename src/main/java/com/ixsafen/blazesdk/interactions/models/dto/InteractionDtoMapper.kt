/*
 * Turns a nullable InteractionDto from the network layer into the InteractionModel used by the UI,
 * replacing each missing string with an empty string and each missing offset or ratio with zero.
 * DTO position enums are mapped one to one onto the shared style enums, and any null or unmatched
 * value falls back to a fixed default. The stored interaction status is read from the database
 * singleton as part of the same mapping, so every call does a database read. Bounds stay null when
 * the DTO has none, but a present bounds object always gets a position and a size, defaulted if
 * absent.
 */
package com.ixsafen.blazesdk.interactions.models.dto

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.interactions.models.ui.InteractionBoundsModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionPositionModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionRelativeTo
import com.ixsafen.blazesdk.interactions.models.ui.InteractionSizeModel
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition

internal object InteractionDtoMapper {
    /**
     * Lets Java callers call toInteractionModel on the class directly, without going through the
     * object's INSTANCE field.
     */
    @JvmStatic
    fun toInteractionModel(dto: InteractionDto?): InteractionModel? {
        // Returns null only when dto itself is null; otherwise a model is always built, even from
        // a DTO whose fields are all null.
        return dto?.let {
            // The status lookup uses the same empty-string fallback as id, and yields null when
            // BlazeDatabase.instance() returns null.
            InteractionModel(
                id = it.id ?: "",
                type = it.type ?: "",
                htmlUrl = it.htmlUrl ?: "",
                topOffset = it.topOffset ?: 0f,
                startOffset = it.startOffset ?: 0f,
                relativeHeight = it.relativeHeight ?: 0f,
                relativeWidth = it.relativeWidth ?: 0f,
                designOverrides = it.designOverrides ?: "",
                initData = it.initData ?: "",
                // Stored interacted value for this interaction, if any
                interactionStatus = BlazeDatabase.instance()?.interactionStatusDao?.getInteractionStatus(it.id ?: ""),
                bounds = it.bounds?.let {
                    // Only built when the DTO carries bounds, so a null bounds reaches the model
                    // as null rather than as the default position and size.
                    InteractionBoundsModel(
                        position = it.position?.let {
                            // Each axis is mapped on its own, so a payload giving only yPosition
                            // still gets START_TO_START, zero xOffset and SCREEN for the x axis.
                            InteractionPositionModel(
                                xPosition =
                                    when (it.xPosition) {
                                        // The else branch also catches a null xPosition, so an
                                        // omitted value matches the START_TO_START used by the
                                        // default position below.
                                        InteractionObjectXPositionDto.START_TO_START -> BlazeObjectXPosition.START_TO_START
                                        InteractionObjectXPositionDto.START_TO_END -> BlazeObjectXPosition.START_TO_END
                                        InteractionObjectXPositionDto.END_TO_START -> BlazeObjectXPosition.END_TO_START
                                        InteractionObjectXPositionDto.END_TO_END -> BlazeObjectXPosition.END_TO_END
                                        InteractionObjectXPositionDto.CENTER_X -> BlazeObjectXPosition.CENTER_X
                                        InteractionObjectXPositionDto.CENTER_TO_START -> BlazeObjectXPosition.CENTER_TO_START
                                        InteractionObjectXPositionDto.CENTER_TO_END -> BlazeObjectXPosition.CENTER_TO_END
                                        else -> BlazeObjectXPosition.START_TO_START
                                    },
                                xOffset = BlazeDp(it.xOffset ?: 0),
                                xRelativeTo =
                                    when (it.xRelativeTo) {
                                        // A null or unmatched relative-to value becomes SCREEN, so
                                        // only an explicit PLAYER anchors the interaction to the
                                        // player.
                                        InteractionRelativeToDto.PLAYER -> InteractionRelativeTo.PLAYER
                                        InteractionRelativeToDto.SCREEN -> InteractionRelativeTo.SCREEN
                                        else -> InteractionRelativeTo.SCREEN
                                    },
                                yPosition =
                                    when (it.yPosition) {
                                        // A null yPosition falls back to TOP_TO_TOP, the same
                                        // value the default position below uses.
                                        InteractionObjectYPositionDto.BOTTOM_TO_TOP -> BlazeObjectYPosition.BOTTOM_TO_TOP
                                        InteractionObjectYPositionDto.TOP_TO_TOP -> BlazeObjectYPosition.TOP_TO_TOP
                                        InteractionObjectYPositionDto.BOTTOM_TO_BOTTOM -> BlazeObjectYPosition.BOTTOM_TO_BOTTOM
                                        InteractionObjectYPositionDto.TOP_TO_BOTTOM -> BlazeObjectYPosition.TOP_TO_BOTTOM
                                        InteractionObjectYPositionDto.CENTER_TO_TOP -> BlazeObjectYPosition.CENTER_TO_TOP
                                        InteractionObjectYPositionDto.CENTER_Y -> BlazeObjectYPosition.CENTER_Y
                                        InteractionObjectYPositionDto.CENTER_TO_BOTTOM -> BlazeObjectYPosition.CENTER_TO_BOTTOM
                                        else -> BlazeObjectYPosition.TOP_TO_TOP
                                    },
                                yOffset = BlazeDp(it.yOffset ?: 0),
                                yRelativeTo =
                                    when (it.yRelativeTo) {
                                        // Same rule as xRelativeTo: anything but an explicit
                                        // PLAYER resolves to SCREEN.
                                        InteractionRelativeToDto.PLAYER -> InteractionRelativeTo.PLAYER
                                        InteractionRelativeToDto.SCREEN -> InteractionRelativeTo.SCREEN
                                        else -> InteractionRelativeTo.SCREEN
                                    },
                            )
                        } ?: InteractionPositionModel(
                            xPosition = BlazeObjectXPosition.START_TO_START,
                            xOffset = BlazeDp(0),
                            xRelativeTo = InteractionRelativeTo.SCREEN,
                            yPosition = BlazeObjectYPosition.TOP_TO_TOP,
                            yOffset = BlazeDp(0),
                            yRelativeTo = InteractionRelativeTo.SCREEN,
                        ),
                        size = it.size?.let {
                            // A present size passes its fields through as they are, so a null
                            // ratio or absolute size stays null; only a wholly missing size
                            // becomes all zeros.
                            InteractionSizeModel(
                                widthRatio = it.widthRatio,
                                heightRatio = it.heightRatio,
                                absoluteWidth = it.absoluteWidth?.let { BlazeDp(it) },
                                absoluteHeight = it.absoluteHeight?.let { BlazeDp(it) },
                            )
                        } ?: InteractionSizeModel(
                            widthRatio = 0.0f,
                            heightRatio = 0.0f,
                            absoluteWidth = BlazeDp(0),
                            absoluteHeight = BlazeDp(0),
                        ),
                    )
                },
                clientEnrichmentUrl = it.clientEnrichmentUrl ?: "",
            )
        }
    }
}
