/*
 * Declares a lookup of a nullable remote resource name among ImageMapperEntity entries for a
 * language, returning a nullable ThemedUrl.
 */
package com.android.app.resolver

import com.android.app.entity.ImageMapperEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.ThemedUrl

interface ResourceResolver {

    fun resolveEntity(
        remoteResName: String?,
        entities: List<ImageMapperEntity>,
        language: LanguageEntity
    ): ThemedUrl?
}
