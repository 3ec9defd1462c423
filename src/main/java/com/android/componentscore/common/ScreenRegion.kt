/*
 * Declares a private enum with two screen regions: top bar and main content.
 */
package com.android.componentscore.common

private enum class ScreenRegion {
    TopBar,
    MainContent
}
