package com.brinotix.common.ui.viewmodel

/**
 * ViewState for Snapchat screen
 */
data class SnapchatState(
    val onBackPressed: Boolean = false,
    val message: String = "",
    val snapchatLensId: String = "",
)
