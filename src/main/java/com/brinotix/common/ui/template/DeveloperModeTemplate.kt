/*
 * Shows the developer settings screen from the view state of DevModeViewModel and sends the
 * screen's navigation callbacks back into that view model.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.LayoutModel
import com.android.coreui.model.ScrollEventState
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.SectionModel
import com.brinotix.common.ui.viewmodel.DevModeViewModel

/**
 * The default gets the view model from Hilt for the current view model store owner, so callers in
 * that owner share one instance.
 */
@Composable
fun DeveloperModeTemplate(
    modifier: Modifier = Modifier,
    viewModel: DevModeViewModel = hiltViewModel()
) {
    DeveloperSettingsTemplate(
        viewState = viewModel.viewState,
        title = stringResource(id = com.brinotix.common.ResourceIds.Strings.stringUpperM),
        listener = object : NavigationListener {
            // Dialog link clicks carry the layout model and item link clicks below carry the item;
            // each one goes to its own view model handler.
            override fun handleLink(model: LayoutModel, linkEntity: LinkModel) {
                viewModel.onDialogActionClicked(model, linkEntity)
            }

            override fun sendScrollEvent(scrollData: ScrollEventState, sectionModel: SectionModel?) {
                // The section model is dropped, so only the scroll data reaches the view model.
                viewModel.onScrollChanged(scrollData)
            }

            override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
                viewModel.onActionClicked(itemModel, linkEntity)
            }
        },
        modifier = modifier,
    )
}
