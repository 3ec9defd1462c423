/*
 * Checks a deeplink source against the four known sources, ignoring case, so "Atos" passes and an
 * empty string fails.
 */
@file:JvmName("TokyoDeeplinkKt")

package com.android.app.ui.model

import java.util.Locale

fun String.isValidSource() = when(this.lowercase(Locale.getDefault())) {
    TokyoDeeplink.SOURCE_TOKYO,
    TokyoDeeplink.SOURCE_FANHUB,
    TokyoDeeplink.SOURCE_ATOS,
    TokyoDeeplink.SOURCE_SAMSUNG -> true
    else -> false
}
