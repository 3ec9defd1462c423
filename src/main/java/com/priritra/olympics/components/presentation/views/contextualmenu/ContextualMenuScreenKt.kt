/*
 * Builds the contextual menu for a schedule item. ContextualMenuScreen gets a
 * ContextualMenuViewModel from the factory that ServiceLocator's navigator supplies. When it gets
 * new ScheduleCallbackValues, it registers the caller's interaction callback and loads the menu.
 * BaseScreen then shows a loader, a failure view with retry, or ContextualMenuContent built from
 * the loaded ContextualMenuUiModel. Clicks in the content are wrapped as ContextualClickAction
 * values and passed to DebouncedSelectionHandler along with the view model, so the screen keeps no
 * menu state of its own beyond the remembered last-action id and time.
 */
package com.priritra.olympics.components.presentation.views.contextualmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultStatus
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualClickAction
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuItem
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuUiModel
import com.priritra.olympics.components.presentation.viewmodels.contextual.ContextualMenuViewModel
import com.priritra.olympics.components.presentation.views.contextualmenu.components.contextualMenuLink
import com.priritra.olympics.components.presentation.views.contextualmenu.components.contextualMenuLinks
import com.priritra.olympics.components.presentation.views.contextualmenu.components.ContextualMenuAlerts
import com.priritra.olympics.components.presentation.views.contextualmenu.components.ScheduleHeader
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources
import com.priritra.olympics.results.models.ScheduleCallbackValues
import com.priritra.olympics.results.sdk.ContextualMenuScreen as ContextualMenuRequest

/**
 * Holds no state and reads only uiModel. Every click leaves through onAction as a
 * ContextualClickAction, and the header's close goes through onDismiss, so the caller decides what
 * each one does.
 */
@Composable
fun ContextualMenuContent(
    uiModel: ContextualMenuUiModel,
    onAction: (ContextualClickAction) -> Unit,
    mrhView: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // Only the inner body column scrolls, so the header stays pinned at the top while alerts and
    // links scroll beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(OlympicsResultsTheme.colors.neutral._100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        ScheduleHeader(uiModel.header) { onDismiss() }

        // Body
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty alert list emits nothing, not an empty alerts block.
            if (uiModel.alerts.isNotEmpty()) {
                ContextualMenuAlerts(uiModel.alerts)
            }
            // The caller's slot is always drawn between the alerts and the links, whether or not
            // either list is empty.
            mrhView()
            // Each link's click is wrapped in ClickOnLink, so links reach the handler through the
            // same path as the calendar action.
            contextualMenuLinks(uiModel.links) {
                onAction(ContextualClickAction.ClickOnLink(it))
            }

            // The divider appears only when alerts or links exist. With both empty, mrhView sits
            // straight above the calendar link with no divider, and mrhView never affects this
            // check.
            if (uiModel.alerts.isNotEmpty() || uiModel.links.isNotEmpty()) {
                HorizontalDivider(
                    color = OlympicsResultsTheme.colors.neutral._200,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
            }

            // This entry is always last. Its position is one past the link count, so three links
            // give position 4.
            contextualMenuLink(
                icon = AppResources.ContextualIconRes.iconRes,
                title = UiLabelKey.CTXMENU_LINK_EXPORT_CALENDAR_TITLE,
                onClick = { onAction(ContextualClickAction.ClickOnExportToCalendar(position = uiModel.links.size + 1)) },
                iconDescription = AppResources.ContextualIconRes.iconDescriptionRes,
            )
        }
    }
}

/**
 * The view model is looked up from the composition's ViewModelStoreOwner, so recompositions reuse
 * the same instance and its loaded state.
 */
@Composable
fun ContextualMenuScreen(
    callbackValues: ScheduleCallbackValues,
    onInteraction: ((ContextualMenuItem) -> Unit),
    mrhView: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // CreationExtras.Empty means the factory gets no extras, so everything the menu needs arrives
    // later through loadContextualMenu.
    val viewModel: ContextualMenuViewModel = viewModel(
        factory = ServiceLocator.getNavigator()
            .getFactory(ContextualMenuViewModel::class.java),
        extras = CreationExtras.Empty
    )

    // Keyed on callbackValues, this runs once on entry and again only when a value that is not
    // equal arrives. It does not rerun when onInteraction alone changes.
    LaunchedEffect(callbackValues) {
        // Registration happens before the load inside the same effect.
        viewModel.registerOnInteraction(onInteraction)
        viewModel.loadContextualMenu(callbackValues)
    }

    // Retry reloads with the same callbackValues but does not register onInteraction again. It
    // relies on the registration done by the effect.
    BaseScreen(
        viewModel = viewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = { value ->
            OlympicsResultsTheme.views.failureScreen(
                FailureViewExtras(
                    olympicsException = value,
                    onRetry = { viewModel.loadContextualMenu(callbackValues) }
                )
            )
        },
        successScreen = // content area
            { scheduleUiModel ->
                // Track the ID of the last executed action to prevent duplicates
                val lastActionTime = remember { mutableLongStateOf(0L) }
                val lastActionId = remember { mutableStateOf<Any?>(null) }

                ContextualMenuContent(
                    uiModel = scheduleUiModel,
                    onAction = DebouncedSelectionHandler(
                        sameItemDebounceMillis = 300L,
                        otherItemDebounceMillis = 200L,
                        immediateTypes = emptyList(),
                        lastSelectedState = lastActionId,
                        lastSelectedTimeState = lastActionTime,
                        viewModel = viewModel
                    ),
                    mrhView = mrhView,
                    onDismiss
                )
            }
    )
}

/**
 * Preview only: it draws the SDK entry point, not the composable above.
 */
@MultiPreview
@Composable
fun ContextualMenuScreenPreview() {
    // ContextualMenuRequest is the SDK's ContextualMenuScreen, imported under another name because
    // it shares its name with this file's composable. Every string is empty, dates and start text
    // are null, and each enum is set to one fixed value.
    ContextualMenuRequest(
        ScheduleCallbackValues(
            eventUnitId = "",
            disciplineCode = "",
            disciplineName = "",
            eventUnitDescription = "",
            eventUnitCode = "",
            eventUnitGender = Gender.FEMALE,
            eventUnitType = EntrantType.UNDEFINED,
            eventUnitOlympicDay = "",
            eventUnitStartDate = null,
            eventUnitEndDate = null,
            eventUnitHideStartDate = false,
            eventUnitHideEndDate = false,
            eventUnitStartText = null,
            eventUnitOrder = 0,
            eventUnitVenueCode = "",
            eventUnitVenueDescription = "",
            eventUnitVenueLongDescription = "",
            eventUnitLocation = "",
            eventUnitLocationDescription = "",
            eventUnitLocationLongDescription = "",
            eventUnitLocationShortDescription = "",
            eventUnitStatus = EventStatus.DELAYED,
            eventUnitStatusDescription = "",
            eventUnitMedalFlag = Medal.BRONZE,
            eventUnitLiveFlag = false,
            eventUnitScheduleItemType = HeadToHeadType.EVENT,
            eventUnitAdditionalResult = "",
            eventUnitResCode = "",
            eventUnitRound = "",
            eventUnitAlertMessage = "",
            eventUnitExtraData = emptyMap(),
            eventUnitCompetitors = emptyList(),
            eventUnitPhaseCode = "",
            eventUnitResultStatus = ResultStatus.OFFICIAL
        )
    )
}
