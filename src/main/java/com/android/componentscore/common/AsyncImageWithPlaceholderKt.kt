/*
 * Shows a Coil AsyncImage for a configurable image URL and switches to a fallback URL for the
 * current theme when loading fails. The composable keeps the URL it is showing in remembered
 * state, configures it with the surface style and placeholder, and passes the result as the model.
 * The error callback first forwards the error, then asks the extension for a fallback and writes
 * it into that state, which causes a reload.
 */
package com.android.componentscore.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.images.ImageUrlOptions
import com.android.componentscore.images.configure
import com.android.theme.ThemeValues

@Composable
fun AsyncImageWithPlaceholder(
  modifier: Modifier = Modifier,
  imageUrl: ConfigurableImageUrl,
  placeholder: ImageUrlOptions.() -> Unit = {},
  contentDescription: String? = null,
  surfaceStyle: SurfaceStyle = SurfaceStyle.None,
  onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
  onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
  onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = 1f,
  colorFilter: ColorFilter? = null,
  filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
  // Read during composition so the error callback uses this composition's theme value.
  val isDarkMode = ThemeValues.darkMode
  // 创建一个State来存储imageUrl，初始值为传入的imageUrl
  var state: ConfigurableImageUrl by remember(imageUrl.url) {
    // Keyed on the URL string, so a new URL resets the state and drops an earlier fallback, while
    // the same URL keeps the fallback across recompositions.
    mutableStateOf(imageUrl)
  }
  // Runs on the current state, so a fallback URL also gets the surface style and placeholder.
  state.configure(
    surfaceStyle,
    placeholder
  ).let {
    AsyncImage(
      model = it,
      contentDescription = contentDescription,
      modifier = modifier,
      onLoading = onLoading,
      onSuccess = onSuccess,
      onError = { error ->
        onError?.invoke(error)
        imageUrl
          .withFallbackUrl(surfaceStyle, isDarkMode)?.let {
            // When no fallback applies, the state stays unchanged and the error stands.
            state = it }
      },
      alignment = alignment,
      contentScale = contentScale,
      alpha = alpha,
      colorFilter = colorFilter,
      filterQuality = filterQuality,
    )
  }
}

/**
 * Returns null unless the style is Remote and the theme's fallback is non-null; for example, dark
 * mode with Remote and fallbackUrlDark set gives a copy pointing at it.
 */
fun ConfigurableImageUrl.withFallbackUrl(
  fallbackType: SurfaceStyle, isDarkMode: Boolean
): ConfigurableImageUrl? = (if (isDarkMode) fallbackUrlDark else fallbackUrlLight)
  ?.takeIf { fallbackType == SurfaceStyle.Remote }
  ?.let {
    // Both fallback fields are cleared in the copy.
    copy(
      url = it,
      fallbackUrlLight = null,
      fallbackUrlDark = null
    )
  }
