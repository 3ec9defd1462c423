/*
 * Immutable pair of bridge state and load status, defaulting to attached and loading.
 */
package com.brinotix.common.framework.manager.webview

import com.android.coreui.model.LoadStatus

data class WebClientState(
    val webBridge: BridgeState = BridgeState.Attached,
    val loading: LoadStatus = LoadStatus.Loading
)
