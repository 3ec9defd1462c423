/*
 * Shows the generic error template in connection-lost mode; a click runs onRetry when one is
 * given, otherwise the view model's openLink.
 */
package com.brinotix.common.ui.view.connection

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.brinotix.common.ui.view.error.GenericErrorTemplate

@Composable
fun showNoNetworkTemplate(
    onRetry: (() -> Unit)? = null,
    viewModel: NoNetworkViewModel = hiltViewModel()
) {
    GenericErrorTemplate(
        onClick = {onRetry?.let {it()} ?: run { viewModel.openLink() } },
        isConnectionLost = true
    )
}
