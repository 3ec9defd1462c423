/*
 * Pairs a slug with optional tags; deepCopy's new instance refers to the same tags list.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class MetaEntity(
    val slug: String,
    val tags: List<TagEntity>?
) {
    fun deepCopy(): MetaEntity {
        return MetaEntity(slug = slug, tags = tags)
    }
}
