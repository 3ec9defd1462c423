/*
 * Maps a response item to an MRHItemEntity, or returns null when the item has no image. Label and
 * url fall back to empty strings.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.MRHItemEntity
import com.brinotix.common.framework.api.response.MRHItemResponse
import javax.inject.Inject

class MrhItemMapper @Inject constructor() :
    BaseMapper<MRHItemResponse, MRHItemEntity?>() {

    override fun toEntity(remote: MRHItemResponse): MRHItemEntity? {
        return MRHItemEntity(
            title = remote.label.orEmpty(),
            imageUrl = remote.image ?: return null,
            url = remote.url.orEmpty(),
        )
    }
}
