package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.BlazeWidgetViewModel
import com.brinotix.common.ui.viewmodel.VerticalVideosMomentsViewModel

// Adapts the caller's creation callback to the assisted factory type expected by Hilt.
internal class BlazeViewModelFunction(
    private val function: (BlazeWidgetViewModel.Factory) -> ViewModel?
) : (Any) -> VerticalVideosMomentsViewModel {
    /**
     * Hilt passes the assisted factory as Any; anything other than BlazeWidgetViewModel.Factory
     * throws ClassCastException.
     */
    override fun invoke(factory: Any): VerticalVideosMomentsViewModel {
        // A null or non-VerticalVideosMomentsViewModel result from the callback fails this cast.
        return function(factory as BlazeWidgetViewModel.Factory) as VerticalVideosMomentsViewModel
    }
}
