/*
 * Draws a registration wall element from the engage SDK inside an EngageProvider, and also offers
 * an entry point for callers that pass the Composer themselves. Those callers use
 * renderTalvodorRegWall, which invokes talvodorRegWallBody, a composable lambda that only forwards
 * to TalvodorRegWall, so both paths draw the same tree.
 */
package com.brinotix.common.ui.view.regwall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import tech.talvodor.engage.compose.EngageElement
import tech.talvodor.engage.compose.EngageProvider

/**
 * The registration wall that Talvodor's engage SDK draws: the element under [slug] for the app
 * [appId], in [locale], with the app's [translations] as its texts. A click on a block's link goes
 * to [onLink] as a deep link (the wall's login and close buttons link into the app); an element that
 * cannot be created reports its message to [onError]. A new slug creates the element again.
 */
@Composable
fun TalvodorRegWall(
    appId: String,
    slug: String,
    locale: String,
    onLink: (LinkModel) -> Unit,
    translations: Map<String, String>,
    onError: (String) -> Unit,
) {
    // Only the locale goes into the provider's config map, under the key "locale"; every element
    // under this provider shares the same appId and texts.
    EngageProvider(appId = appId, config = mapOf("locale" to locale), texts = translations) {
        key(slug) {
            EngageElement(
                slug = slug,
                onClick = { event ->
                    event.url?.takeIf { it.isNotEmpty() }?.let {
                        // A null or empty url never reaches onLink; any other url is passed
                        // unchanged as the href of a deep-link LinkModel.
                        onLink(LinkModel(template = TemplateType.DEEPLINK_TEMPLATE.value, href = it))
                    }
                },
                onError = { event -> onError(event.message) },
            )
        }
    }
}

/**
 * Entry for callers that pass the Composer by hand (RegwallContentLambda).
 */
object TalvodorRegWall {
    /**
     * Invokes the composable lambda as a plain eight-argument function whose last two arguments
     * are the Composer and the changed bitmask. The cast depends on talvodorRegWallBody keeping
     * exactly these six parameters in this order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderTalvodorRegWall(
        appId: String,
        slug: String,
        locale: String,
        onLink: (LinkModel) -> Unit,
        translations: Map<String, String>,
        onError: (String) -> Unit,
        flags: Int,
        composer: Composer,
        changed: Int,
    ) {
        (talvodorRegWallBody as Function8<String, String, String, (LinkModel) -> Unit, Map<String, String>, (String) -> Unit, Composer, Int, Unit>)
            .invoke(appId, slug, locale, onLink, translations, onError, composer, changed)
    }
}

/**
 * Held as a value of composable function type so renderTalvodorRegWall can call it with an
 * explicit Composer; it passes its six arguments to TalvodorRegWall in the same order.
 */
private val talvodorRegWallBody: @Composable (String, String, String, (LinkModel) -> Unit, Map<String, String>, (String) -> Unit) -> Unit =
    { appId, slug, locale, onLink, translations, onError -> TalvodorRegWall(appId, slug, locale, onLink, translations, onError) }
