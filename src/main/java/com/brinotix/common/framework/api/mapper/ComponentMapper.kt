/*
 * Converts a component response into a style component entity, delegating colors and images to
 * their own injected mappers and defaulting a missing type to an empty string.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.StyleComponentEntity
import com.brinotix.common.framework.api.response.ComponentResponse
import javax.inject.Inject

class ComponentMapper @Inject constructor(
    private val colorsMapper: ColorsMapper,
    private val imagesMapper: ImagesMapper,
) : BaseMapper<ComponentResponse, StyleComponentEntity>() {

    override fun toEntity(remote: ComponentResponse): StyleComponentEntity {
        return StyleComponentEntity(
            type = remote.type.orEmpty(),
            colors = colorsMapper.toEntity(remote.colors),
            images = imagesMapper.toEntity(remote.images),
        )
    }

}
