/*
 * Builds a style entity from its response, defaulting a missing id and theme to empty strings. It
 * converts the component list through ComponentMapper, which in turn maps each component's colors
 * and images.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.StyleEntity
import com.brinotix.common.framework.api.response.StyleResponse
import javax.inject.Inject

class StyleMapper @Inject constructor(
    private val componentStyleMapper: ComponentMapper,
) : BaseMapper<StyleResponse, StyleEntity>() {

    override fun toEntity(remote: StyleResponse): StyleEntity {
        return StyleEntity(
            id = remote.id.orEmpty(),
            theme = remote.theme.orEmpty(),
            components = componentStyleMapper.toEntities(remote.components),
        )
    }

}
