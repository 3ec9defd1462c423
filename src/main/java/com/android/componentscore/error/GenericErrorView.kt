/*
 * Renders a themed error screen that stacks a centered image, a centered title, a centered
 * description and a primary button from top to bottom. Colors, spacing, typography and the image
 * resource all come from ThemeValues, and every text is looked up by key through translatedString.
 * The caller's modifier is applied before the background and padding, and the button passes on
 * onClick, which does nothing by default.
 */
package com.android.componentscore.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.buttons.PrimaryButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun GenericErrorView(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {}
) {
  val dimens = ThemeValues.dimension
  val typography = ThemeValues.typography
  val colors = ThemeValues.colors

  // The background is applied before the padding, so the surface color also fills the padded
  // margin; wrapContentSize then lets the column take its content's measured size.
  Column(
    modifier = modifier
      .background(colors.surfaceColor)
      .padding(dimens.errorViewPadding())
      .wrapContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A null contentDescription means accessibility services skip the image. With FillWidth and
    // sizeIn, the image scales to its width but never goes beyond 140dp in either direction.
    Image(
      painter = painterResource(id = ThemeValues.icons.genericErrorImage()),
      modifier = Modifier
        .sizeIn(
          maxWidth = 140.dp,
          maxHeight = 140.dp,
        )
        .align(Alignment.CenterHorizontally),
      contentDescription = null,
      alignment = Alignment.TopCenter,
      contentScale = ContentScale.FillWidth
    )
    // The horizontal padding is set to zero, so errorTitlePadding only adds space above and below
    // the title.
    Text(
      style = typography.titleStyle,
      color = colors.primaryTextColor,
      text = translatedString("general_error_title"),
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = dimens.errorTitlePadding()),
      textAlign = TextAlign.Center
    )

    Text(
      style = typography.descriptionStyle(),
      color = colors.secondaryTextColor,
      modifier = Modifier
        .fillMaxWidth()
        .padding(dimens.errorDescriptionPadding()),
      text = translatedString("general_error_description"),
      textAlign = TextAlign.Center
    )

    // Reuses the outer padding value as the gap between the description and the button.
    Spacer(Modifier.height(dimens.errorViewPadding()))

    // The semantics modifier marks the Button role without merging child semantics into this node.
    PrimaryButton(
      modifier = Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = false) { role = Role.Button }
        .buttonGradientBackground(),
      colors = colors.primaryGradientButtonColors(),
      text = translatedString("connection_lost_button"),
      onClick = onClick,
      requestFocusAlways = true,
    )
  }
}
