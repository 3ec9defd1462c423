package com.priritra.olympics.components.presentation.views.contextualmenu.components

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources

/**
 * Singleton lambdas for the links list composables.
 */
object ContextualMenuLinksListSingletons {
    /**
     * Lambda for rendering the contextualMenuLinksList composable with predefined link item.
     */
    val linksListLambda: @Composable () -> Unit = {
        val title = UiLabelKey.CTXMENU_LINK_OFFICIAL_REPORTS_TITLE
        val icon = AppResources.ContextualIconRes.iconRes
        val newTab = AppResources.ContextualIconRes.newTabIcon
        contextualMenuLink(icon=icon, title = title, onClick = {}, newTabIcon = newTab)
    }
}
