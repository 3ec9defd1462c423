/*
 * Converts an endpoint response into its entity. Each missing type, url, verb or auth value
 * becomes an empty string, so the entity never holds a null string.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.EndPointEntity
import com.brinotix.common.framework.api.response.EndPointResponse
import javax.inject.Inject

class EndPointMapper @Inject constructor() : BaseMapper<EndPointResponse, EndPointEntity>() {

    override fun toEntity(remote: EndPointResponse): EndPointEntity =
        EndPointEntity(
            type = remote.type.orEmpty(),
            url = remote.url.orEmpty(),
            verb = remote.verb.orEmpty(),
            auth = remote.auth.orEmpty()
        )
}
