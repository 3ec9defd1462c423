/*
 * Wraps an athlete carousel with a view model that owns the section state, so favourite toggles
 * redraw from that state rather than from the section passed in. A local listener splits the
 * links: favourite updates on athlete items go to the view model, and everything else goes to the
 * outer listener.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.android.app.entity.TemplateType
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.viewmodel.ItemViewModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.AthleteSliderSection

/**
 * A row of athletes. The view model keeps each athlete's favourite flag; the favourite button's
 * UPDATE_FAVOURITE link goes to the view model, every other link to the listener. Drawn as a
 * carousel, which takes [enabled] as it is passed.
 */
@Composable
fun AthleteSlider(
    modifier: Modifier,
    enabled: Boolean,
    sectionModelWithItems: AthleteSliderSection,
    listener: NavigationListener?,
    viewModel: ItemViewModel = viewModelWithFactory<ItemViewModel, ItemViewModel.Factory>("athletes-slider") {
        // The default view model is created from the section passed in.
        create(sectionModelWithItems)
    },
) {
    // Collected as state, so each new uiState recomposes the slider with the view model's copy of
    // the section.
    val state by viewModel.uiState.collectAsState()
    val section = state.sectionModel
    // This listener is rebuilt on each recomposition and captures the current viewModel and outer
    // listener.
    val itemListener = object : NavigationListener {
        override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
            // Both the template and the item type must match. An UPDATE_FAVOURITE link on a
            // non-athlete item goes on to the outer listener.
            if (linkEntity.template == TemplateType.UPDATE_FAVOURITE.value && itemModel is AthleteItemModel) {
                viewModel.bindItem(itemModel)
            } else {
                listener?.handleItemLink(itemModel, linkEntity)
            }
        }
    }
    CarouselSection(modifier, enabled, section, itemListener)
}
