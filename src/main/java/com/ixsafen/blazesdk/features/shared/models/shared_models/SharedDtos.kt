/*
 * Declares the media DTOs shared across features: renditions, posters, thumbnails, CTAs and base
 * layers, nested as the API nests them. @Keep stops code shrinking from removing or renaming these
 * classes and enums.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType

// The media parts of an item as the API returns them; every field is nullable, so a partial item still parses.

@Keep
internal data class RenditionsDto(val url: String?, val bitRate: Float?, val fileSize: Float?)

@Keep
internal data class PosterDto(val rendition: RenditionsDto?)

@Keep
internal enum class ThumbnailModelTypeDto { VERTICAL_TWO_BY_THREE, SQUARE_ICON, MAIN_THUMBNAIL, GIF, ANIMATED_THUMBNAIL_POSTER }

@Keep
internal data class ThumbnailDto(val type: ThumbnailModelTypeDto?, val rendition: RenditionsDto?)

/**
 * Each constant carries the API's spelling of the type in value.
 */
@Keep
internal enum class CtaTypeDto(val value: String) { DEEPLINK("Deeplink"), WEB("Web") }

@Keep
internal data class CTAEnhancementsDto(val animationType: AnimationType?, val hasSwipeUp: Boolean?) {
    /**
     * A nested enum, distinct from the ui_shared AnimationType of the same name.
     */
    @Keep
    enum class AnimationType { WIGGLE }
}

@Keep
internal data class CtaDto(
    val type: CtaTypeDto?,
    val text: String?,
    val url: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val enhancements: CTAEnhancementsDto?,
)

@Keep
internal data class BaseLayerContentDto(val renditions: List<RenditionsDto>?)

@Keep
internal data class BaseLayerDto(val type: BaseLayerType?, val content: BaseLayerContentDto?)
