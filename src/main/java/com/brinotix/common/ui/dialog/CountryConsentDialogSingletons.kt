/*
 * Holds one shared composable that draws the theme's close icon at 24dp through mirror(), tinted
 * with the primary icon color and given a translated description. lambda1 returns that same lambda
 * instance on every call instead of building a new one.
 */
package com.brinotix.common.ui.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.buttons.mirror
import com.android.theme.ThemeValues
import com.android.translations.translatedString

object CountryConsentDialogSingletons {
    fun lambda1(): @Composable () -> Unit = closeIconLambda
}

@Suppress("ktlint:standard:property-naming")
private val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(ThemeValues.icons.close()),
        contentDescription = "popup_close".translatedString(),
        modifier = Modifier.size(24.dp).mirror(),
        tint = ThemeValues.colors.iconPrimary,
    )
}
