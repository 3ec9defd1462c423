/*
 * Adapts a ViewModel?-returning function into the AthleteSliderViewModel-typed creation callback
 * that assisted hiltViewModel takes.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.ItemViewModel
import com.brinotix.common.ui.viewmodel.AthleteSliderViewModel

class AthleteSliderFactoryInitializer(
    private val function: (ItemViewModel.Factory) -> ViewModel?
) : (ItemViewModel.Factory) -> AthleteSliderViewModel {
    override fun invoke(p1: ItemViewModel.Factory): AthleteSliderViewModel {
        // A null or non-AthleteSliderViewModel result throws at this cast.
        return function(p1) as AthleteSliderViewModel
    }
}
