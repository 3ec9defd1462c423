/*
 * Two states telling whether the web bridge is detached or attached.
 */
package com.brinotix.common.framework.manager.webview

sealed class BridgeState {
    object Detached : BridgeState()
    object Attached : BridgeState()
}
