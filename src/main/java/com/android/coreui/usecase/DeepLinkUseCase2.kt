/*
 * Resolves a deep-link key against the deep-link entries in the fetched config model and fills the
 * argument placeholders in that entry's links and fallback links. resolveDeepLink finds the entry
 * and splits the key's trailing value into arguments. applyArgsToLinks then rewrites each link,
 * sending video-player templates to applyArgsToLink and all other links through the placeholder
 * resolver. When andConsume is set, the first link and first fallback link are taken out and
 * returned as a LinkModel, and the rest are registered with the deep-link manager; without it, the
 * method returns null.
 */
package com.android.coreui.usecase

import com.android.app.AppConstants
import com.android.app.entity.TemplateLink
import com.android.app.entity.TemplateType
import com.android.app.repository.DeepLinkManager
import com.android.app.resolver.PlaceholderResolver
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.LinkModel
import javax.inject.Inject

class DeepLinkUseCase2 @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val deepLinkRepository: DeepLinkManager,
    private val stringResolver: PlaceholderResolver
) {
    /**
     * Only the first argument replaces "{args}" in non-video links, and an empty list gives an
     * empty string; extras are kept on the rewritten link.
     */
    private fun applyArgsToLinks(
        links: List<TemplateLink>,
        config: ConfigModel,
        args: List<String>
    ): List<TemplateLink> {


        return links.map { linkEntity ->
            if (linkEntity.template == TemplateType.VIDEOPLAYER.value) {
                applyArgsToLink(config, linkEntity, args)
            } else {
                val dynamicValue = args.firstOrNull() ?: ""

                TemplateLink(
                    linkEntity.template,
                    stringResolver.resolveConfig(
                        config.entity,
                        linkEntity.hrefFromLink,
                        mapOf("{args}" to dynamicValue)

                    ),
                    extras = linkEntity.extras
                )
            }
        }
    }

    private fun applyArgsToLink(
        config: ConfigModel,
        linkEntity: TemplateLink, args: List<String>
    ): TemplateLink {
        // Throws on an empty list, but resolveDeepLink never passes one, because String.split
        // always returns at least one element ("" gives [""]).
        val dynamicValue = args[0]
        // The base-URL placeholder becomes the config's prBaseUrl, or an empty string when that is
        // null, and extras are dropped.
        return TemplateLink(
            linkEntity.template,
            linkEntity.hrefFromLink
                .replace(AppConstants.PR_BASE_URL.value, config.sportData.prBaseUrl ?: "")
                .replace("{args}", dynamicValue),
            extras = emptyMap()
        )
    }

    suspend fun resolveDeepLink(
        deepLinkKey: String,
        andConsume: Boolean = false,
        anonymousId: String? = null
    ): LinkModel? {

        val config = getConfigModel.fetchConfigModel()
        val deepLinkEntity = config.sportData.deeplinksConfiguration.firstOrNull {
            it.id.removePrefix("olympics://")
                .replace("/", "").equals(
                    deepLinkKey.removePrefix("olympics://")
                        .split("/").firstOrNull(), true
                )
        } ?: return null

        val dynamicValue = deepLinkKey.removePrefix(deepLinkEntity.id)
            .removeSurrounding("/")

        // URLs stay whole so that a "--" inside them is not split; otherwise "a--b" becomes ["a",
        // "b"].
        val newArgs = if (dynamicValue.startsWith("http")) listOf(dynamicValue)
        else dynamicValue.split("--")

        val updatedLinkList = applyArgsToLinks(
            deepLinkEntity.links,
            config,
            newArgs
        ).toMutableList()

        // Fallback links also take only the first argument, but unlike the main links their extras
        // are not carried over.
        val updatedFallbackLinks = deepLinkEntity.fallbackLinks.map { link ->
            val dynamicValue = newArgs.firstOrNull() ?: ""

            TemplateLink(
                link.template,
                stringResolver.resolveConfig(
                    config.entity,
                    link.hrefFromLink,
                    mapOf("{args}" to dynamicValue)
                )
            )
        }.toMutableList()


        // Optionally consume/remove links
        val phoneLink = if (andConsume) updatedLinkList.firstOrNull() else null
        val tabletLink = if (andConsume) updatedFallbackLinks.firstOrNull() else null

        if (andConsume) {
            // Removes the element that was just read as first, so it is returned and not
            // registered.
            phoneLink?.let { updatedLinkList.remove(it) }
            tabletLink?.let { updatedFallbackLinks.remove(it) }
        }

        // Register
        if (updatedLinkList.isNotEmpty()) {
            // Nothing is registered when no main links remain, for example after a single link is
            // consumed, even if fallback links are left.
            deepLinkRepository.register(updatedLinkList, updatedFallbackLinks)
        }

        // Return deep link model
        return phoneLink?.let {
            // The tablet fields are null when there was no fallback link to consume.
            LinkModel(
                it.template,
                it.hrefFromLink.replaceAnonymousId(anonymousId),
                tabletLink?.template,
                tabletLink?.hrefFromLink?.replaceAnonymousId(anonymousId),
                it.extras
            )
        }
    }
}
