/*
 * Copies the nine image fields of an images response one to one into an ImagesEntity, with no
 * defaults, URL handling or fallback between fields.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ImagesEntity
import com.brinotix.common.framework.api.response.ImagesResponse
import javax.inject.Inject

class ImagesMapper @Inject constructor() :
    BaseMapper<ImagesResponse, ImagesEntity>() {

    override fun toEntity(remote: ImagesResponse): ImagesEntity {
        return with(remote) {
            // backgroundImage and backgroundImageUrl stay separate values, and neither fills in
            // for the other when it is missing.
            ImagesEntity(
                backgroundImage = backgroundImage,
                backgroundImageUrl = backgroundImageUrl,
                icon = icon,
                mainImage = mainImage,
                headerBackground = headerBackground,
                itemBackgroundOne = itemBackgroundOne,
                itemBackgroundTwo = itemBackgroundTwo,
                itemBackgroundThree = itemBackgroundThree,
                itemBackgroundFour = itemBackgroundFour
            )
        }
    }
}
