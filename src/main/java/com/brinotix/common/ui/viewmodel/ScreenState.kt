/*
 * Two-value screen status: Idle or Ready, with no attached data.
 */
package com.brinotix.common.ui.viewmodel

sealed class ScreenState {
    object Idle : ScreenState()
    object Ready : ScreenState()
}
