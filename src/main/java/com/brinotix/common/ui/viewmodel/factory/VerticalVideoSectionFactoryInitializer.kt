package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.SectionStateViewModel
import com.brinotix.common.ui.viewmodel.VerticalVideosViewModel

/**
 * Narrows a function returning ViewModel? to the VerticalVideosViewModel callback type that
 * assisted hiltViewModel requires.
 */
class VerticalVideoSectionFactoryInitializer (
    private val function: (SectionStateViewModel.Factory) -> ViewModel?
    ) : (SectionStateViewModel.Factory) -> VerticalVideosViewModel {

    /**
     * Fails with a cast exception when the function yields null or a ViewModel of a different
     * class.
     */
    override fun invoke(p1: SectionStateViewModel.Factory): VerticalVideosViewModel {
        return function(p1) as VerticalVideosViewModel
    }
}
