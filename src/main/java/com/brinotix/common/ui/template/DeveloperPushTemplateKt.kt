/*
 * Shows the developer push settings screen by passing the view model's state and a localized title
 * to DeveloperSettingsTemplate. It turns taps on item links into tag changes on the view model,
 * where the link's type picks the action and its url carries the tag.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.brinotix.common.R
import com.brinotix.common.ui.viewmodel.DevModeViewModel2

@Composable
fun DeveloperPushTemplate(modifier: Modifier = Modifier, vm: DevModeViewModel2 = hiltViewModel()) {
    // Collected as State, so the template recomposes whenever the view model emits a new view
    // state.
    val viewState = vm.viewState.collectAsState()
    DeveloperSettingsTemplate(viewState, stringResource(R.string.developer_push_title), object : NavigationListener {
        override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
            // A link type matching none of the three actions does nothing.
            when (linkEntity.type) {
                AirshipAction.ADD_AIRSHIP_TAG.value -> {
                    vm.addTag(linkEntity.url)
                }
                AirshipAction.REMOVE_AIRSHIP_TAG.value -> {
                    vm.removeTag(linkEntity.url)
                }
                AirshipAction.RESET_AIRSHIP_SUBSCRIPTIONS.value -> {
                    vm.clearTags()
                }
            }
        }
    }, modifier)
}
