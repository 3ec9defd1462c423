/*
 * Maps each stored theme mode one-to-one onto AppMode, with System becoming SystemDefault.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.ThemeMode
import com.android.theme.AppMode

fun ThemeMode.toAppMode(): AppMode {
    return when (this) {
        ThemeMode.Light -> AppMode.Light
        ThemeMode.Dark -> AppMode.Dark
        ThemeMode.System -> AppMode.SystemDefault
    }
}
