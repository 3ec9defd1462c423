package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.brinotix.common.ui.viewmodel.ManualScrollNavBarViewModel

/**
 * Adapts a ViewModel?-returning function to a callback typed for ManualScrollNavBarViewModel and
 * its nested ScrollViewModelFactory.
 */
class ManualScrollNavBarFactoryInitializer(
    private val function: (ManualScrollNavBarViewModel.ScrollViewModelFactory) -> ViewModel?
) : (ManualScrollNavBarViewModel.ScrollViewModelFactory) -> ManualScrollNavBarViewModel {
    /**
     * Throws a cast exception if the function returns null or a different ViewModel class.
     */
    override fun invoke(p1: ManualScrollNavBarViewModel.ScrollViewModelFactory): ManualScrollNavBarViewModel {
        return function(p1) as ManualScrollNavBarViewModel
    }
}
