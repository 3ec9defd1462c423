package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.BlazeWidgetViewModel
import com.brinotix.common.ui.viewmodel.BlazeViewModel

// Adapts the caller's creation callback to the assisted factory type expected by Hilt.
internal class BlazeViewModelFunction(
    private val function: (BlazeWidgetViewModel.Factory) -> ViewModel?
) : (Any) -> BlazeViewModel {
    /**
     * Hilt passes the assisted factory as Any; anything other than BlazeWidgetViewModel.Factory
     * throws ClassCastException.
     */
    override fun invoke(factory: Any): BlazeViewModel {
        // A null or non-BlazeViewModel result from the callback fails this cast.
        return function(factory as BlazeWidgetViewModel.Factory) as BlazeViewModel
    }
}
