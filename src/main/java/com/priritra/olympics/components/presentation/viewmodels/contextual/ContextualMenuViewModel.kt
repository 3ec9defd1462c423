/*
 * Loads the contextual menu for one schedule event unit and relays menu clicks to a registered
 * callback. loadContextualMenu fetches data from the repository by the event unit id, maps it with
 * ContextualMenuMapper together with the callback values, and publishes the result through
 * uiState, which starts as Loading. handleAction turns click actions into ContextualMenuItem
 * values and passes them to onInteraction. Until registerOnInteraction is called, clicks are
 * silently dropped.
 */
package com.priritra.olympics.components.presentation.viewmodels.contextual

import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.data.repositories.contextual.ContextualRepository
import com.priritra.olympics.components.presentation.uimodels.contextual.ClickOnAddToMyCalendar
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualClickAction
import com.priritra.olympics.components.presentation.uimodels.contextual.ClickOnOnContextualLink
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuItem
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuLinkUiModel
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuMapper
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuUiModel
import com.priritra.olympics.results.models.ScheduleCallbackValues
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class ContextualMenuViewModel(
    private val repository: ContextualRepository,
    private val contextualMenuLayoutUiModelMapper: ContextualMenuMapper = ContextualMenuMapper()
) :
    BaseViewModel<ContextualMenuUiModel>() {
    /**
     * Starts in Loading, so collectors see a loading state until the first loadContextualMenu call
     * produces a result.
     */
    private val uiState: MutableStateFlow<UiState<ContextualMenuUiModel>> =
        MutableStateFlow(UiState.Loading())

    override fun getUiState(): Flow<UiState<ContextualMenuUiModel>> {
        return uiState
    }

    /**
     * Defaults to a no-op so clicks that arrive before a callback is registered are discarded
     * instead of failing.
     */
    var onInteraction: (ContextualMenuItem) -> Unit = ::ignoreInteraction
    fun loadContextualMenu(callbackValues: ScheduleCallbackValues) {
        // The fetch and the mapping both run inside the flow, so nothing is requested until
        // collectUiState collects it, and the mapped model becomes the new uiState value.
        flow {
            emit(
                contextualMenuLayoutUiModelMapper.toUiModel(
                    repository.fetchContextualData(callbackValues.eventUnitId),
                    callbackValues
                )
            )
        }.collectUiState(uiState)
    }

    /**
     * Each click action becomes a ContextualMenuItem: a link click carries the link entity and its
     * position, and an export click carries only the position.
     */
    fun handleAction(action: ContextualClickAction) {
        when (action) {
            is ContextualClickAction.ClickOnLink -> notifyUiModelClicked(action.uiModel)
            is ContextualClickAction.ClickOnExportToCalendar -> notifyPositionSelected(action.position)
        }
    }

    fun registerOnInteraction(onInteraction: (ContextualMenuItem) -> Unit) {
        this.onInteraction = onInteraction
    }

    private fun notifyPositionSelected(position: Int) {
        onInteraction(ClickOnAddToMyCalendar(position))
    }

    /**
     * Fallback for onInteraction that ignores the item it receives.
     */
    private fun ignoreInteraction(item: ContextualMenuItem) = Unit

    private fun notifyUiModelClicked(uiModel: ContextualMenuLinkUiModel) {
        onInteraction(ClickOnOnContextualLink(uiModel.linkEntity, uiModel.position))
    }

    companion object {
        const val TAG = "ContextualMenuViewModel"
    }
}
