/*
 * Shows the vertical video feed for a clicked video. A view model keyed by the link loads the
 * cards and their players, and the pager opens on the clicked card once its start index is known.
 * A back button sits over the feed. The pager asks the view model for each page's player and hands
 * settled pages, swipe preparation and analytics events back to it.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.componentscore.base.behaviour.rememberBackClickTrigger
import com.android.coreui.model.LinkModel
import com.android.media.fragment.VerticalVideoPlayer
import com.brinotix.common.ui.model.key
import com.brinotix.common.ui.viewmodel.VerticalVideoViewModel

/**
 * Full-screen vertical video feed opened from [link]; [parentLink] is the section it was opened
 * from, whose analytics the view model looks up.
 */
@Composable
fun VideoVerticalTemplate(
    link: LinkModel,
    parentLink: LinkModel?,
    modifier: Modifier = Modifier,
) {
    // Keyed by the link, so each opened video gets its own view model; a null href on either link
    // reaches the factory as an empty string.
    val viewModel = hiltViewModel<VerticalVideoViewModel, VerticalVideoViewModel.VerticalVideoViewModelFactory>(
        key = link.key,
    ) { factory ->
        factory.create(idVideoClicked = link.href.orEmpty(), sourceLink = parentLink?.href.orEmpty())
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onBack = rememberBackClickTrigger()

    // Players are released when the feed leaves the composition.
    DisposableEffect(viewModel) {
        onDispose { viewModel.reset() }
    }

    Box(modifier = modifier) {
        // startIndex is published once the clicked card's player is loaded: the feed opens there.
        state.startIndex?.let { startIndex ->
            val pagerState = rememberPagerState(initialPage = startIndex) { state.cards.size }
            // The page count comes from state.cards.size, and getPlayerForIndex throws if the view
            // model has no card at a page the pager asks for.
            VerticalVideoPlayer(
                playerState = state,
                pagerState = pagerState,
                getPlayerForIndex = { index -> checkNotNull(viewModel.getCardAt(index)) },
                onPageSettled = viewModel::moveToCard,
                onDismiss = onBack,
                pauseAllPlayers = viewModel::release,
                setVerticalVideoSwipeAnimation = viewModel::prepareNext,
                triggerAnalyticEvent = viewModel::reportEvent,
            )
        }
        // Drawn after the player, so it stays on top; it is also shown before startIndex arrives,
        // so back works while the feed loads.
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopStart).statusBarsPadding(),
            content = VideoVerticalTemplateSingletons.backIconLambda,
        )
    }
}
