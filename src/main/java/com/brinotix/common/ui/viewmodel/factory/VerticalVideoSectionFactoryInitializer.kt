package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.SectionStateViewModel
import com.brinotix.common.ui.viewmodel.VerticalVideoSectionViewModel

/**
 * Narrows a function returning ViewModel? to the VerticalVideoSectionViewModel callback type that
 * assisted hiltViewModel requires.
 */
class VerticalVideoSectionFactoryInitializer (
    private val function: (SectionStateViewModel.Factory) -> ViewModel?
    ) : (SectionStateViewModel.Factory) -> VerticalVideoSectionViewModel {

    /**
     * Fails with a cast exception when the function yields null or a ViewModel of a different
     * class.
     */
    override fun invoke(p1: SectionStateViewModel.Factory): VerticalVideoSectionViewModel {
        return function(p1) as VerticalVideoSectionViewModel
    }
}
