/*
 * Finds the entity whose id or webBridgeId equals the resource name ignoring case, then returns
 * the URL of its first entry that lists the language code, else its default URL; returns null when
 * no entity matches.
 */
package com.brinotix.common.framework.resolver

import com.android.app.entity.ImageMapperEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.ThemedUrl
import com.android.app.resolver.ResourceResolver
import javax.inject.Inject

class LocalizedResourceResolver @Inject constructor() : ResourceResolver {

    override fun resolveEntity(
        remoteResName: String?,
        entities: List<ImageMapperEntity>,
        language: LanguageEntity,
    ): ThemedUrl? {
        // With a null name, only an entity whose webBridgeId is null can match.
        val matched = entities.find {
            it.id.lowercase() == remoteResName?.lowercase() ||
                    (it.webBridgeId?.lowercase() == remoteResName?.lowercase())
        } ?: return null

        // Entries with empty locations are skipped, and the first entry in list order that lists
        // the language wins.
        matched.urls.orEmpty()
            .firstNotNullOfOrNull { url ->
                url.locations.takeIf { it.isNotEmpty() }
                    ?.any { loc -> loc.lowercase() == language.code.lowercase() }
                    .takeIf { it == true }
                    ?.let { url }
            }
            ?.url
            ?.let { return it }

        return matched.defaultUrl
    }

}
