package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.ResourceViewModel
import com.brinotix.common.ui.viewmodel.RemoteIconFromConfigViewModel

// Adapts the caller's creation callback to the assisted factory type expected by Hilt.
internal class RemoteIconViewModelFunction(
    private val function: (ResourceViewModel.Factory) -> ViewModel?
) : (Any) -> RemoteIconFromConfigViewModel {
    /**
     * Hilt's factory arrives as Any; anything other than ResourceViewModel.Factory throws
     * ClassCastException here.
     */
    override fun invoke(factory: Any): RemoteIconFromConfigViewModel {
        // The callback's result must be a RemoteIconFromConfigViewModel; null or another type
        // makes this cast throw.
        return function(factory as ResourceViewModel.Factory) as RemoteIconFromConfigViewModel
    }
}
