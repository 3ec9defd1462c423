/*
 * Renders a sponsor as an optional caption plus a logo, in a row or column chosen from the
 * orientation, showing alt text instead of an image whenever the logo URL is empty. Accessibility
 * sees the element as one combined description. logoBackgroundModifier gives logos a rounded,
 * optionally dimmed backdrop with inner padding.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.SponsorModel
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues

@Composable
fun SponsorLogo(
  model: SponsorModel,
  modifier: Modifier = Modifier,
  orientation: Orientation = Orientation.None,
  color: Color = ThemeValues.colors.primaryText,
  textStyle: TextStyle = ThemeValues.typography.caption,
  textOnly: Boolean = false,
) {
  // textOnly counts as dark so that the dark logo variant is preferred whenever one exists, even
  // in light mode.
  val isDark = textOnly || ThemeValues.darkMode
  val dimen = ThemeValues.dimension
  val body =
    when (orientation) {
      // Vertical and None both use the column body.
      Orientation.Horizontal -> SponsorLogoSingletons.sponsorLogoRowContent
      else -> SponsorLogoSingletons.sponsorLogoColumnContent
    }

  // clearAndSetSemantics hides the inner Text and image from accessibility, so the caption is not
  // read twice. Null parts become empty strings, so text "Acme" with no alt text reads "Acme ".
  val updatedModifier =
    modifier.clearAndSetSemantics {
      contentDescription =
        "${model.text.orEmpty()} ${model.image.altText.orEmpty()}"
    }

  body(updatedModifier) {
    // With Orientation.None no caption is drawn, only the logo.
    if (orientation != Orientation.None) {
      model.text?.let { title ->
        Text(
          title,
          modifier = Modifier.widthIn(max = 120.dp),
          color = color,
          overflow = TextOverflow.Ellipsis,
          style = textStyle,
        )

        // The spacer pads on the side that faces the logo: above it in a column, before it in a
        // row.
        if (orientation == Orientation.Vertical) {
          Spacer(Modifier.padding(top = dimen.spacing))
        } else {
          Spacer(Modifier.padding(start = dimen.spacing))
        }
      }
    }

    val logo =
      when {
        /* Prefer the dark logo if it is available, if not, fallback to the default logo */
        isDark && model.imageDark != null ->
          if (textOnly) model.imageDark?.copy(url = "") else model.imageDark
        // Blanking the URL sends rendering to the alt text branch below. For example, textOnly
        // with no dark image yields the default image with url "", which shows its altText as
        // text.
        textOnly -> model.image.copy(url = "")
        else -> model.image
      }

    // An empty URL means text only, with a null altText shown as an empty caption. Any other URL
    // loads the image remotely, capped at 40 dp high.
    logo?.let { model ->
      if (model.url.isEmpty())
        Text(
          model.altText ?: "",
          modifier = Modifier.widthIn(max = 120.dp),
          color = color,
          overflow = TextOverflow.Ellipsis,
          style = textStyle,
        )
      else
        AsyncImageWithPlaceholder(
          Modifier.heightIn(max = 40.dp),
          model,
          { this.orientation = ImageOrientation.Auto },
          model.altText,
          SurfaceStyle.Remote,
          contentScale = ContentScale.Fit,
        )
    }
  }
}

/**
 * The clip comes before the background so the fill follows the rounded corners. The padding then
 * equals the corner radius, which keeps the content inside the rounded area.
 */
fun Modifier.logoBackgroundModifier(dimension: ThemeDimens, dim: Boolean) =
  this.clip(RoundedCornerShape(dimension.logoCornerRadius))
    .composed {
      // Dimming draws the theme background at 30% alpha instead of fully opaque.
      if (dim) {
        background(ThemeValues.colors.background.copy(alpha = .3f))
      } else {
        background(ThemeValues.colors.background)
      }
    }.padding(dimension.logoCornerRadius)
