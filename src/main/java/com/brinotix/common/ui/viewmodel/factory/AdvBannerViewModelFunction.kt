package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.SectionViewModel
import com.brinotix.common.ui.viewmodel.AdvBannerViewModel

// Adapts the caller's creation callback to the assisted factory type expected by Hilt.
internal class AdvBannerViewModelFunction(
    private val function: (SectionViewModel.Factory) -> ViewModel?
) : (Any) -> AdvBannerViewModel {
    /**
     * The Any argument must be a SectionViewModel.Factory, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(factory: Any): AdvBannerViewModel {
        // The callback must return an AdvBannerViewModel; null or another type fails this cast.
        return function(factory as SectionViewModel.Factory) as AdvBannerViewModel
    }
}
