/*
 * Plain immutable holder of four style strings, of which only the logo may be null.
 */
package com.android.coreui.model

data class OverrideStyleModel(
    val backgroundImage: String,
    val backgroundColor: String,
    val frontColor: String,
    val topNavigationBarLogo: String?,
)
