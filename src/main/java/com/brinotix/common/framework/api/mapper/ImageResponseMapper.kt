/*
 * Turns an image mapping API response into an ImageMapperEntity, copying its identifiers and
 * rebuilding each light/dark URL pair as a new ThemedUrl.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ImageMapperEntity
import com.android.app.entity.ImageMapperUrlEntity
import com.android.app.entity.ThemedUrl
import com.brinotix.common.framework.api.response.ImageMapperResponse

import javax.inject.Inject

class ImageResponseMapper @Inject constructor() : BaseMapper<ImageMapperResponse, ImageMapperEntity>() {
    override fun toEntity(remote: ImageMapperResponse): ImageMapperEntity {
        return ImageMapperEntity(
            id = remote.id,
            webBridgeId = remote.webBridgeId,
            defaultUrl = ThemedUrl(
                light = remote.defaultUrl.light,
                dark = remote.defaultUrl.dark
            ),
            urls = remote.urls?.map {
                // A null urls list stays null rather than becoming empty; each entry gets its own
                // ThemedUrl and keeps its locations as they are.
                ImageMapperUrlEntity(
                    url = ThemedUrl(
                        light = it.url.light,
                        dark = it.url.dark
                    ),
                    locations = it.locations
                )
            }
        )
    }
}
