/*
 * Turns a StampEntity into a ConfigurableImageUrl by copying its image URL and alt text and adding
 * the given user agent.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.StampEntity
import jakarta.inject.Inject

class ImageMapper @Inject constructor() {

    fun toImage(userAgent: String, entity: StampEntity): ConfigurableImageUrl {
        return ConfigurableImageUrl(
            url = entity.imageUrl,
            userAgent = userAgent,
            altText = entity.altText
        )
    }

}
