// Stand-in for the reg wall that the Talvodor engage SDK draws (a sign-in service; the tree holds
// part of the SDK under tech/talvodor, but its core - Engage, the element models and renderer - is
// missing and no registry serves it). Like the SDK's element without an engage instance, it draws
// nothing and calls neither callback, so no one is signed in through it.
package com.brinotix.common.ui.view.regwall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.android.coreui.model.LinkModel

@Composable
fun TalvodorRegWall(
    appId: String,
    slug: String,
    locale: String,
    onLink: (LinkModel) -> Unit,
    translations: Map<String, String>,
    onError: (String) -> Unit,
) {
}

/**
 * Entry for callers that pass the Composer by hand (RegwallContentLambda).
 */
object TalvodorRegWall {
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

private val talvodorRegWallBody: @Composable (String, String, String, (LinkModel) -> Unit, Map<String, String>, (String) -> Unit) -> Unit =
    { appId, slug, locale, onLink, translations, onError -> TalvodorRegWall(appId, slug, locale, onLink, translations, onError) }
