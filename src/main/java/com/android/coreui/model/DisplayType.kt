/*
 * Enumerates toast layouts; Default is the only value.
 */
package com.android.coreui.model

/**
 * How a toast is laid out on screen.
 */
enum class DisplayType {
    Default,
}
