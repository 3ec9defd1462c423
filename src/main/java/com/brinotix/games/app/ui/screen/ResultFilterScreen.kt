/*
 * Draws the filter screen that ResultsSdkViewModel provides inside a themed column, padded clear
 * of the top and bottom safe areas. Hilt's assisted factory supplies the ViewModel, and the
 * ViewModel's own FilterScreen composable supplies the content.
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
import com.brinotix.games.app.ui.viewmodel.ResultsSdkViewModel

/**
 * By default the ViewModel is created with null and an empty list. The "resultFilter" key gives
 * this screen its own instance, separate from instances under other keys in the same owner.
 */
@Composable
fun ResultFilterScreen(
    viewModel: ResultsSdkViewModel = hiltViewModel<ResultsSdkViewModel, ResultsSdkViewModel.AssistedFactory>(
        creationCallback = { factory -> factory.create(null, emptyList()) },
        key = "resultFilter"
    )
) {
    Column (
        modifier = Modifier
            .background(com.android.theme.ThemeValues.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding sits on the inner Box, so the Column's background still fills the padded
        // safe-area region while the content stays inside it.
        Box(
            modifier = Modifier.padding(
                top = topSafeAreaHeight(),
                bottom = bottomSafeAreaHeight()
            ),
            contentAlignment = Alignment.TopStart
        ) {
            viewModel.FilterScreen()
        }
    }
}
