/*
 * Provides four composable lambdas that draw themed drawable icons, so callers can pass an icon
 * straight into a slot parameter. Each one reads its drawable from AppResources and tints it with
 * the theme's iconTint. The first three are 26 dp, and the close icon is 14 dp with a translated
 * description.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.theme.AppResources
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * Because this is an object, each lambda is created once and every caller shares it.
 */
object TemplateIconLambdas {

  val primaryIconLambda: @Composable (() -> Unit) = {
    Icon(
      painter = painterResource(AppResources.Drawables.primaryIcon),
      contentDescription = "",
      modifier = Modifier.size(26.dp),
      tint = ThemeValues.colors.iconTint
    )
  }

  val secondaryIconLambda: @Composable (() -> Unit) = {
    Icon(
      painter = painterResource(AppResources.Drawables.secondaryIcon),
      contentDescription = "",
      modifier = Modifier.size(26.dp),
      tint = ThemeValues.colors.iconTint
    )
  }

  val tertiaryIconLambda: @Composable (() -> Unit) = {
    Icon(
      painter = painterResource(AppResources.Drawables.tertiaryIcon),
      contentDescription = "",
      modifier = Modifier.size(26.dp),
      tint = ThemeValues.colors.iconTint
    )
  }

  /**
   * The description is looked up each time the lambda composes, so it follows the current
   * translations.
   */
  val closeIconLambda: @Composable (() -> Unit) = {
    Icon(
      painter = painterResource(AppResources.Drawables.closeIcon),
      contentDescription = "popup_close".translatedString(),
      modifier = Modifier.size(14.dp),
      tint = ThemeValues.colors.iconTint
    )
  }

}
