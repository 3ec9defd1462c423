/*
 * Copies a LinkResponse into a TemplateLink. Each missing string becomes empty and missing extras
 * become an empty map, so the result holds no nulls.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.TemplateLink
import com.brinotix.common.framework.api.response.LinkResponse
import javax.inject.Inject

/**
 * Maps [LinkResponse] data into [TemplateLink] data
 */
class LinkMapper @Inject constructor() :
    BaseMapper<LinkResponse, TemplateLink>() {

    override fun toEntity(remote: LinkResponse): TemplateLink = TemplateLink(
        template = remote.template.orEmpty(),
        href = remote.href.orEmpty(),
        type = remote.type.orEmpty(),
        extras = remote.extras ?: emptyMap(),
    )
}
