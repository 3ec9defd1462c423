/*
 * Turns the identity entries of a response into known social platforms, drops entries that
 * lookupPlatform does not resolve, and gives an empty list when the identities are missing.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.gigya.SocialPlatform
import com.brinotix.common.framework.api.response.IdentitiesResponse
import javax.inject.Inject

class IdentitiesMapper @Inject constructor() : BaseMapper<IdentitiesResponse, IdentitiesEntity>() {

    override fun toEntity(remote: IdentitiesResponse): IdentitiesEntity {
        return IdentitiesEntity(remote.identities
            ?.mapNotNull { SocialPlatform.lookupPlatform(it) }
            .orEmpty())
    }
}
