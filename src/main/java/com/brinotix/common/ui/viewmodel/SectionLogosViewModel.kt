/*
 * Builds the UI state for a logo section: on creation it enriches up to four of the section's
 * items in parallel through the enrich use case and publishes them as the section's items. Compose
 * reads the read-only state, which starts as the unenriched section and is replaced once, after
 * every enrichment call has returned. Items whose enrichment returns null are dropped.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.componentscore.uistate.MRHSectionState
import com.android.componentscore.viewmodel.SectionContentViewModel
import com.android.coreui.modelnew.sections.MRHSection
import com.android.coreui.usecase.EnrichOlympicUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SectionLogosViewModel.SectionLogosViewModelFactory::class)
class SectionLogosViewModel @AssistedInject internal constructor(
    @Assisted val sectionModel: MRHSection,
    private val getMRHLogoBannerModel: EnrichOlympicUseCase,
    application: Application
) : AndroidViewModel(application), SectionContentViewModel {

    /**
     * Assigned in init to the same holder as _state, so observers see every update while only this
     * class can write; init must run after _state is initialized.
     */
    override val state: State<MRHSectionState>

    private val _state: MutableState<MRHSectionState> = mutableStateOf(MRHSectionState(sectionModel))
    /**
     * With ten items only the first four are enriched; with fewer than four, all of them are.
     */
    private val takeCount = 4

    init {
        state = _state
        loadLogos()
    }

    /**
     * Asynchronously enrich the first logos and update the state once all of them are loaded.
     */
    private fun loadLogos() {
        viewModelScope.launch {
            //Always load the first four logos.
            val logoItems=sectionModel.items.take(takeCount)
            // One async per item lets the calls run concurrently; awaitAll keeps input order, and
            // if one call throws, the state is not updated.
            val olympicLogosList = logoItems.map {
                async {
                  getMRHLogoBannerModel.enrichWithOlympic(it)
                }
            }.awaitAll().filterNotNull()

            // Replaces the items wholesale, so if two of four logos resolve to null the section
            // shows two, and items past the fourth are gone.
            _state.value = _state.value.copy(
                resolvedSectionModel = _state.value.resolvedSectionModel.copy(
                    items = olympicLogosList
                )
            )
        }
    }

    @AssistedFactory
    interface SectionLogosViewModelFactory : SectionContentViewModel.Factory {
        override fun create(sectionModel: MRHSection): SectionLogosViewModel
    }

}
