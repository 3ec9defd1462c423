/*
 * Chooses what to draw from the regwall view model's state: a loader while idle, the generic error
 * screen on failure, or the loaded page in one of two forms. Links and errors from either form go
 * back to the view model.
 */
package com.brinotix.common.ui.view.regwall

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.entity.TemplateType
import com.android.componentscore.base.elements.showLoader
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.brinotix.common.ui.components.TabBarSections
import com.brinotix.common.ui.view.error.GenericErrorTemplate
import dev.chrisbanes.haze.HazeState

/**
 * The registration wall: Talvodor's wall when the config enables it, else the regwall page's
 * sections. A page that fails to load shows the error screen, whose button closes the wall.
 */
@Composable
fun RegWallTemplate(viewModel: RegWallViewModel = hiltViewModel()) {
    when (val state = viewModel.viewState.value) {
        RegwallState.IdleState -> showLoader()
        is RegwallState.Error -> GenericErrorTemplate(onClick = viewModel::dismiss)
        is RegwallState.Loaded -> if (state.isTalvodorEnabled) {
            // A missing slug is passed as an empty string; links and errors from the wall go to
            // handleLink and handleError.
            TalvodorRegWall(
                appId = state.talvodorAppId,
                slug = state.talvodorSlug.orEmpty(),
                locale = state.locale,
                translations = state.talvodorTranslations,
                onLink = viewModel::handleLink,
                onError = viewModel::handleError,
            )
        } else {
            // A null feed shows an empty section list; the list and haze states are remembered
            // only while this branch is shown.
            TabBarSections(
                sections = state.feed?.sectionModels.orEmpty(),
                listener = RegWallLinkListener(viewModel),
                template = TemplateType.REGWALL_VIDEOPLAYER.value,
                listState = rememberLazyListState(),
                hazeState = remember { HazeState() },
            )
        }
    }
}

/**
 * Hands every link of the regwall page to the view model, which acts on login, deep-link and
 * dismiss links.
 */
private class RegWallLinkListener(private val viewModel: RegWallViewModel) : NavigationListener {
    /**
     * The tapped item is ignored; only its link reaches the view model.
     */
    override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
        viewModel.handleLink(linkEntity)
    }
}
