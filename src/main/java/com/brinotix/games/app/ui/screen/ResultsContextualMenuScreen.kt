/*
 * Shows ResultsSdkViewModel's contextual menu screen, filling its slot with a single test results
 * item, inside a themed column padded clear of the safe areas. The item's link clicks go through
 * ContextualMenuLinkListener back to this same ViewModel instance, so a tap ends in onMrhClicked.
 * Hilt builds that instance through the assisted factory with null and an empty list.
 */
package com.brinotix.games.app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.bottomSafeAreaHeight
import com.android.componentscore.base.topSafeAreaHeight
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.ResultsItemModel
import com.brinotix.componentsgames.items.ResultsTestViewItem
import com.brinotix.games.app.ui.viewmodel.ResultsSdkViewModel

/**
 * The "contextualMenu" key keeps this ViewModel distinct from one created under "resultFilter" in
 * the same owner.
 */
@Composable
fun ResultsContextualMenuScreen(
    viewModel: ResultsSdkViewModel = hiltViewModel<ResultsSdkViewModel, ResultsSdkViewModel.AssistedFactory>(
        creationCallback = { factory -> factory.create(null, emptyList()) },
        key = "contextualMenu"
    )
) {
    Column (
        modifier = Modifier
            .background(com.android.theme.ThemeValues.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.padding(
                top = topSafeAreaHeight(),
                bottom = bottomSafeAreaHeight()
            ),
            contentAlignment = Alignment.TopStart
        ) {
            viewModel.ContextualMenuScreen {
                // This model is rebuilt each time the lambda recomposes. It carries only the test
                // layout and a fixed title.
                val test = ResultsItemModel(
                    layout = OlyItemLayout.ResultsTestItemLayout,
                    title = "Mrh Test"
                )
                // The listener wraps the viewModel that renders this menu, so the item's clicks
                // return to that same instance.
                ResultsTestViewItem(
                    modifier = Modifier,
                    model = test,
                    navigationListener = ContextualMenuLinkListener(viewModel)
                )
            }
        }
    }
}
