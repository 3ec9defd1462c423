/*
 * Shows a feed screen driven by a LinkHandlerViewModel's state: a loader while loading, an error
 * template whose click triggers a back press, or content once loaded. For loaded content, the
 * link's template string picks the renderer. The top bar state built from the first
 * TopNavigationSection is published to LocalTopNavigationState. A NavigationListener sends item,
 * scroll and section events back to the view model. The haze and list states are remembered once
 * and shared by the top bar state and the chosen renderer, so both see the same scrolling, while
 * lifecycle callbacks drive the view model's screen-view and heartbeat calls.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.app.entity.TemplateType
import com.android.componentscore.base.elements.Loader
import com.android.componentscore.base.utils.LifecycleEffect
import com.android.componentscore.common.LocalTopNavigationState
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.sections.ValuePropositionBoxScreen
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.NestingLevel
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.coreui.modelnew.sections.ValuePropositionBoxSection
import com.brinotix.common.ui.components.PROContent
import com.brinotix.common.ui.view.animatedheader.AnimatedHeaderScreen
import com.brinotix.common.ui.view.error.GenericErrorTemplate
import com.brinotix.common.ui.viewmodel.FeedState
import com.brinotix.common.ui.viewmodel.LinkHandlerViewModel
import dev.chrisbanes.haze.HazeState

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: FeedState.Loaded,
    nestingLevel: NestingLevel,
    contentPadding: PaddingValues,
    template: String,
    link: LinkModel,
    listener: NavigationListener,
    title: State<String>?,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val hazeState = remember { HazeState() }
    val listState = rememberLazyListState()

    val viewProvider = LocalViewProvider.current
    val bottomPadding = LocalDensity.current.run {
        WindowInsets.systemBars
            .getBottom(this)
            .toDp()
    }

    // Keyed on the message, so the effect restarts only when it changes: a null message shows
    // nothing, and the same message again does not re-show while this composition lives.
    LaunchedEffect(state.snackbarMessage) {
        state.snackbarMessage?.let { message ->
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
        }
    }
    val topNavigationState = LocalTopNavigationState.current
    // Only the first TopNavigationSection counts; with none, a state with a null model but the
    // shared hazeState is published instead.
    val model = state.feed.sectionModels
        .filterIsInstance<TopNavigationSection>()
        .firstOrNull()
    // The back button appears when nesting is outside main; both details templates make the bar
    // non-collapsible and RESULTS flags manual scrolling.
    val topBarState = model?.toTopBarState(
        showBackButton = nestingLevel.outsideMain,
        notCollapsible = shouldNotCollapse(template),
        hasManualScroll = isResultsTemplate(template),
        hazeState = hazeState,
        listState = listState
    ) ?: TopNavigationBarState(model = null, hazeState = hazeState)

    // Assigned during composition rather than in an effect, so it is rewritten on every
    // recomposition of Content with the latest feed.
    topNavigationState.value = topBarState

    when {
        // These two templates are the same pair that shouldNotCollapse checks, so an
        // animated-header screen always gets a non-collapsible bar.
        template == TemplateType.EVENT_DETAILS_TEMPLATE.value ||
                template == TemplateType.ORIGINAL_DETAILS_TEMPLATE.value -> {
            AnimatedHeaderScreen(
                modifier.fillMaxHeight(),
                sections = state.feed.sectionModels,
                listener = listener,
                listState = listState,
                template = template
            )
        }

        template == TemplateType.VALUE_PROPOSITION_BOX.value -> {
            // Only ValuePropositionBoxSection entries reach this screen; other section types in
            // the feed are dropped.
            val valuePropositionBoxSection = state.feed.sectionModels
                .filterIsInstance<ValuePropositionBoxSection>()

            ValuePropositionBoxScreen(
                sections = valuePropositionBoxSection,
                listener = listener
            )
        }

        template == TemplateType.PROFILE_OVERVIEW.value -> {
            PROContent(
                modifier = modifier,
                sections = state.feed.sectionModels,
                template = template,
                listState = listState,
                hazeState = hazeState,
                listener = listener,
                contentPadding = contentPadding
            )
        }

        else -> {
            // The provider returns a composable lambda, which the trailing call invokes at once;
            // the optional title state is passed as scrollToTop.
            viewProvider.provideFeedBasedTemplate(
                modifier = modifier,
                sections = state.feed.sectionModels,
                template = template,
                listState = listState,
                hazeState = hazeState,
                composeListener = listener,
                contentPadding = contentPadding,
                scrollToTop = title,
                nestingLevel = nestingLevel
            )()
        }
    }
}

@Composable
public fun TemplateFeedContainer(
    modifier: Modifier = Modifier,
    nestingLevel: NestingLevel,
    link: LinkModel,
    viewModel: LinkHandlerViewModel,
    contentPadding: PaddingValues,
    title: State<String>? = null
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // arrives when the screen is visible again.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Binding to a local lets the delegated state smart-cast to Loaded, which a delegated property
    // cannot do directly.
    when (val s = state) {
        FeedState.Loading -> Loader()
        is FeedState.Error -> GenericErrorTemplate(
            onClick = viewModel::triggerActivityBackPress,
            level = nestingLevel
        )
        is FeedState.Loaded -> Content(
            modifier = modifier,
            state = s,
            nestingLevel = nestingLevel,
            contentPadding = contentPadding,
            template = link.template.orEmpty(),
            link = link,
            listener = object : NavigationListener {

                // Item taps go straight to the view model with both the tapped item and its link.
                override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
                    viewModel.handleLink(itemModel, linkEntity)
                }

                override fun sendScrollEvent(
                    scrollData: ScrollEventState,
                    sectionModel: SectionModel?
                ) {
                    // Scroll data from galleries is forwarded together with the section it came
                    // from, which may be null.
                    viewModel.onGalleryScroll(scrollData, sectionModel)
                }

                override fun handleSectionClick(sectionModel: SectionModel?) {
                    // The interface's default behaviour runs first, then the view model records
                    // the section as viewed.
                    super.handleSectionClick(sectionModel)
                    viewModel.onSectionViewed(sectionModel)
                }
            },
            title = title
        )
    }

    // Registered after the state switch, so it is active whatever the state is: start and stop
    // pair screen viewing with ending the heartbeat, while resume and pause start and stop it.
    LifecycleEffect(
        onStart = { viewModel.onScreenViewed() },
        onStop = { viewModel.endHeartbeat() },
        onResume = { viewModel.startHeartbeat() },
        onPause = { viewModel.stopHeartbeat() }
    )
}

/**
 * Decides the top bar's manual-scroll flag in Content.
 */
private fun isResultsTemplate(template: String) =
    template == TemplateType.RESULTS.value

/**
 * Decides the top bar's non-collapsible flag in Content.
 */
private fun shouldNotCollapse(template: String) =
    template == TemplateType.EVENT_DETAILS_TEMPLATE.value ||
            template == TemplateType.ORIGINAL_DETAILS_TEMPLATE.value

/**
 * Chooses Large when the layout value contains the lowercase substring "large", so "hero-large"
 * gives Large but "Large" gives Default; all other values, and the given flags, states and this
 * section, pass into TopNavigationBarState unchanged.
 */
public fun TopNavigationSection.toTopBarState(
    showBackButton: Boolean = false,
    notCollapsible: Boolean = false,
    hasManualScroll: Boolean = false,
    hazeState: HazeState,
    listState: LazyListState,
): TopNavigationBarState {
    val variant = if (layout.value.contains("large")) {
        TopNavigationBarState.TopNavigationBarVariant.Large
    } else {
        TopNavigationBarState.TopNavigationBarVariant.Default
    }

    return TopNavigationBarState(
        model = this,
        variant = variant,
        notCollapsible = notCollapsible,
        showBackButton = showBackButton,
        hasManualScroll = hasManualScroll,
        listState = listState,
        hazeState = hazeState
    )
}
