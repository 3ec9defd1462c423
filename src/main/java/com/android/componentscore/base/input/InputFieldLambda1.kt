/*
 * Draws the clear icon as a reusable composable block, sized and tinted from ThemeValues, with a
 * translated content description.
 */
package com.android.componentscore.base.input

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.android.theme.ThemeValues
import com.android.translations.translatedString

internal val InputFieldLambda1: @Composable () -> Unit = {
  val modifier = Modifier.size(ThemeValues.dimension.iconSize)
  Icon(
    painter = painterResource(ThemeValues.icons.clearIcon),
    contentDescription = translatedString("search_recent_clear_button_title"),
    modifier = modifier,
    tint = ThemeValues.colors.iconTint
  )
}
