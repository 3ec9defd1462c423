/*
 * Turns a base-layer DTO into its UI model, mapping each rendition through RenditionMapper in
 * order.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ContentModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.MediaFormat

/**
 * JvmStatic lets Java call the mapper without going through the object's instance.
 */
internal object BaseLayerMapper {
    /** A missing layer or content gives no renditions; [mediaFormat] is the format the feature plays. */
    @JvmStatic
    fun toBaseLayerModel(dto: BaseLayerDto?, mediaFormat: MediaFormat): BaseLayerModel = BaseLayerModel(
        type = dto?.type,
        content = ContentModel(dto?.content?.renditions.orEmpty().map(RenditionMapper::toRenditionModel), mediaFormat),
    )
}
