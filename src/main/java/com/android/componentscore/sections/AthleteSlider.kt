package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.android.app.entity.TemplateType
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.viewmodel.ItemViewModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.AthleteSliderSection
import com.android.theme.ThemeValues

/**
 * A row of athletes. The view model keeps each athlete's favourite flag; the favourite button's
 * UPDATE_FAVOURITE link goes to the view model, every other link to the listener. [enabled] is
 * the tablet flag the section provider passes on; the items read the device themselves.
 */
@Composable
fun AthleteSlider(
    modifier: Modifier,
    enabled: Boolean,
    sectionModelWithItems: AthleteSliderSection,
    listener: NavigationListener?,
    viewModel: ItemViewModel = viewModelWithFactory<ItemViewModel, ItemViewModel.Factory>("athletes-slider") {
        create(sectionModelWithItems)
    },
) {
    val state by viewModel.uiState.collectAsState()
    val section = state.sectionModel
    val viewProvider = LocalViewProvider.current
    val itemListener = object : NavigationListener {
        override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
            if (linkEntity.template == TemplateType.UPDATE_FAVOURITE.value && itemModel is AthleteItemModel) {
                viewModel.bindItem(itemModel)
            } else {
                listener?.handleItemLink(itemModel, linkEntity)
            }
        }
    }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = ThemeValues.dimension.sectionHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
    ) {
        items(section.items) { item ->
            viewProvider.provideItem(Modifier, item, section, false, itemListener)()
        }
    }
}
