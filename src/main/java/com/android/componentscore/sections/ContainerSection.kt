/*
 * Chooses which section composable draws a ModuleSection. The type string is checked before the
 * layout, so an "OriginalsCarouselModule" becomes a carousel whatever its layout. Any other type
 * is routed by layout to a carousel, to a grid whose column count follows screen orientation, or
 * to nothing but a logged warning.
 */
package com.android.componentscore.sections

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.ModuleSection
import timber.log.Timber

@Composable
fun ContainerSection(
  modifier: Modifier, isEnabled: Boolean, model: ModuleSection, listener: NavigationListener?) {
  when (model.type) {
      "OriginalsCarouselModule" -> {
        CarouselSection(
          modifier = modifier,
          isEnabled = isEnabled,
          model = model,
          listener = listener
        )
      }

    else -> {
        when (model.layout) {
          OlySectionLayout.HorizontalSectionLayout,
          OlySectionLayout.HorizontalAnimatedSectionLayout -> {
            CarouselSection(
              modifier = modifier,
              isEnabled = isEnabled,
              model = model,
              listener = listener
            )
          }

          OlySectionLayout.VerticalColumnSectionLayout -> {
            val portraitNumberOfColumns = 2
            val landscapeNumberOfColumns = 3

            // Reading the configuration local ties this branch to it, so rotating the screen
            // recomposes with the new count: 2 columns in portrait become 3 in landscape.
            val orientation = LocalConfiguration.current.orientation
            val numberOfColumns =
              when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                  landscapeNumberOfColumns
                }

                else -> {
                  portraitNumberOfColumns
                }
              }
            MultiColumnSection(
              modifier = modifier,
              numberOfColumns = numberOfColumns,
              model = model,
              listener = listener
            )
          }

          else -> {
            // Unmatched layouts draw nothing; this warning is the only trace.
            Timber.w("ContainerSection: Unmapped layout, ${model.layout}")
          }
        }
    }
  }
}
