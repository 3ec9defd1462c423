/*
 * Builds a deeplink configuration entity from its response, sending both the main and the fallback
 * link lists through the injected link mapper.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.DeeplinksConfigurationEntity
import com.brinotix.common.framework.api.response.DeeplinkConfigurationResponse
import javax.inject.Inject

class DeeplinkConfigurationMapper @Inject constructor(
    private val linkEntityMapper: LinkMapper
) : BaseMapper<DeeplinkConfigurationResponse, DeeplinksConfigurationEntity>() {

    override fun toEntity(remote: DeeplinkConfigurationResponse) =
        DeeplinksConfigurationEntity(
            id = remote.id,
            links = linkEntityMapper.toEntities(remote.links),
            fallbackLinks = remote.fallbackLinks?.let { linkEntityMapper.toEntities(it) }.orEmpty()
        )
}
