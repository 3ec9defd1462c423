/*
 * Copies id, url and placeholder from a UrlResponse into a UrlEntity, replacing each null with an
 * empty string.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.UrlEntity
import com.brinotix.common.framework.api.response.UrlResponse
import javax.inject.Inject

class UrlMapper @Inject constructor() :
    BaseMapper<UrlResponse, UrlEntity>() {

    override fun toEntity(remote: UrlResponse): UrlEntity {
        return UrlEntity(
            id = remote.id.orEmpty(),
            url = remote.url.orEmpty(),
            placeholder = remote.placeholder.orEmpty(),
        )
    }
}
