/*
 * Extracts the path and tracking id from the content of a token response's first item. A missing
 * item list or a null value for either field gives null instead of a token.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.OvpToken
import com.brinotix.common.framework.api.response.OVPTokenResponse
import javax.inject.Inject

class OvpTokenMapper @Inject constructor() : BaseMapper<OVPTokenResponse, OvpToken>() {

    override fun toEntity(remote: OVPTokenResponse): OvpToken? {
        val path = remote.items?.getOrNull(0)?.content?.path ?: return null
        val trackingId = remote.items.getOrNull(0)?.content?.trackingId ?: return null
        return OvpToken(path, trackingId)
    }

}
