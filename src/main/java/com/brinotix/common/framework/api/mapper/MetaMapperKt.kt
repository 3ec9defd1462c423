/*
 * Converts meta and tag responses into entities, field for field.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.MetaEntity
import com.android.app.entity.TagEntity
import com.brinotix.common.framework.api.response.MetaResponse
import com.brinotix.common.framework.api.response.TagResponse

fun MetaResponse.toMetaEntity(): MetaEntity =
    MetaEntity(
        slug = slug,
        tags = tags.map { it.toTagEntity() }
    )

private fun TagResponse.toTagEntity(): TagEntity =
    TagEntity(slug = slug, text = text)
