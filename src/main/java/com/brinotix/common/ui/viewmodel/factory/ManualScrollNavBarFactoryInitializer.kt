package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.brinotix.common.ui.viewmodel.ScrollViewModel

/**
 * Adapts a ViewModel?-returning function to a callback typed for ScrollViewModel and
 * its nested ScrollViewModelFactory.
 */
class ManualScrollNavBarFactoryInitializer(
    private val function: (ScrollViewModel.ScrollViewModelFactory) -> ViewModel?
) : (ScrollViewModel.ScrollViewModelFactory) -> ScrollViewModel {
    /**
     * Throws a cast exception if the function returns null or a different ViewModel class.
     */
    override fun invoke(p1: ScrollViewModel.ScrollViewModelFactory): ScrollViewModel {
        return function(p1) as ScrollViewModel
    }
}
