/*
 * Adapts a ViewModel?-returning function into the KeepWatchingViewModel-typed callback that
 * assisted hiltViewModel takes for SectionStateProvider.Factory.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.SectionStateProvider
import com.brinotix.common.ui.viewmodel.KeepWatchingViewModel

class KeepWatchingFactoryInitializer (
    private val function: (SectionStateProvider.Factory) -> ViewModel?
) : (SectionStateProvider.Factory) -> KeepWatchingViewModel {

    override fun invoke(p1: SectionStateProvider.Factory): KeepWatchingViewModel {
        // A null or differently typed result throws at this cast.
        return function(p1) as KeepWatchingViewModel
    }
}
