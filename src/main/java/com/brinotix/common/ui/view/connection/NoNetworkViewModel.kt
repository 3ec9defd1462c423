/*
 * Hilt view model for the no-network screen that reads the route's link model from saved
 * navigation state and forwards back and reload actions to the root navigator.
 */
package com.brinotix.common.ui.view.connection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.android.coreui.model.LinkModel
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoNetworkViewModel @Inject constructor(
    application: Application,
    private val navigator: RootNavigator,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {
    /**
     * The route is decoded once at construction, using the type map from DeepLinkRegistry for its
     * custom argument types.
     */
    private val viewPurpose = savedStateHandle.toRoute<Routes.NoNetwork>(mapOf(DeepLinkRegistry.linkModelType()))
    private val linkModel: LinkModel = viewPurpose.linkModel

    fun goBack() {
        navigator.navigateBack()
    }

    fun openLink() {
        // The stored link model is handed over as the destination to reload.
        navigator.navigateToNoNetworkLink(reloadDestination = linkModel)
    }
}
