/*
 * Exposes one content section as Compose state that follows the watch history. On construction a
 * coroutine in viewModelScope collects the history flow, has KeepWatchingUseCase turn each
 * emission into items, and writes either Empty or a ModuleSection built from the assisted section.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.usecase.GetWatchHistoryUseCase
import com.android.componentscore.uistate.SectionModelState
import com.android.componentscore.viewmodel.SectionStateProvider
import com.android.coreui.modelnew.sections.KeepWatchingSection
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.usecase.KeepWatchingUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

/**
 * The keep-watching section: each change of the watch history is resolved into the section's items; no item
 * leaves the section empty.
 */
@HiltViewModel(assistedFactory = KeepWatchingViewModel.AssistedFactory::class)
class KeepWatchingViewModel @AssistedInject constructor(
    @Assisted private val section: KeepWatchingSection,
    application: Application,
    private val keepWatchingUseCase: KeepWatchingUseCase,
    private val getWatchHistoryUseCase: GetWatchHistoryUseCase,
) : AndroidViewModel(application), SectionStateProvider {

    /**
     * Starts as Empty, so nothing is shown until the first history emission; only this class
     * assigns it.
     */
    private val _state: MutableState<SectionModelState> = mutableStateOf(SectionModelState.Empty)
    override val state: State<SectionModelState> = _state

    init {
        // The collection is cancelled with viewModelScope when the view model is cleared, so it
        // needs no manual unsubscribe.
        viewModelScope.launch {
            getWatchHistoryUseCase.getWatchHistory().collect { entries ->
                val items = keepWatchingUseCase.getKeepWatchingItems(entries)
                // Each emission replaces the whole state: if the use case returns two items the
                // state is Loaded with two, and a later emission that yields none sets Empty
                // again.
                _state.value = if (items.isEmpty()) {
                    SectionModelState.Empty
                } else {
                    // Everything except items is copied from the assisted section, so views with
                    // different sections render the same history differently.
                    SectionModelState.Loaded(
                        ModuleSection(
                            type = section.type,
                            layout = section.layout,
                            style = section.style,
                            title = section.title,
                            marginModel = section.marginModel,
                            items = items,
                            analytics = section.analytics,
                        )
                    )
                }
            }
        }
    }

    /**
     * Lets code holding only a SectionStateProvider.Factory build this view model for a given
     * KeepWatchingSection.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory : SectionStateProvider.Factory {
        override fun create(sectionModel: KeepWatchingSection): KeepWatchingViewModel
    }
}
