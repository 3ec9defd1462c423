/*
 * Converts a sponsor entity into a sponsor model with a light image, an optional dark image and an
 * attribution text.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.SponsorEntity
import com.android.coreui.model.SponsorModel
import jakarta.inject.Inject

class PlaybackSourceMapper @Inject constructor() {

    fun buildPlaybackSource(
        userAgent: String,
        entity: SponsorEntity,
    ): SponsorModel = SponsorModel(
        image = ConfigurableImageUrl(
            url = entity.imageUrl,
            userAgent = userAgent,
            altText = entity.altText
        ),
        imageDark = entity.imageDarkUrl?.let {
            // The dark image exists only when the entity has a dark image URL, and it reuses the
            // same user agent and alt text as the light image.
            ConfigurableImageUrl(
                url = it,
                userAgent = userAgent,
                altText = entity.altText,
            )
        },
        text = entity.attributionLabel
    )

}
