/*
 * Turns a ConfigurableImageUrl into a Coil ImageRequest. It fills ImageUrlOptions from screen
 * density and tablet detection, lets the caller override them, and splices the resulting path
 * segment into the URL's placeholder. It then sets the User-Agent header and picks placeholder and
 * error drawables by surface style.
 */
package com.android.componentscore.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import coil.request.ImageRequest
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.ScoreResources
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.isTablet
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlin.math.ceil

private const val FORMAT_PLACEHOLDER = "{formatInstructions}"

@Composable
fun ConfigurableImageUrl.configure(
    surfaceStyle: SurfaceStyle = SurfaceStyle.None,
    optionsConfig: ImageUrlOptions.() -> Unit = {},
): ImageRequest {
    val density = LocalDensity.current.density
    val context = LocalContext.current
    val isTabletContext = context.isTablet()
    // Defaults are set first so that optionsConfig, applied afterwards, can override scale or
    // tablet.
    val options = ImageUrlOptions().apply {
        // Density is rounded up before the setter clamps it to 1..3, so 2.625 becomes 3 and 1.5
        // becomes 2.
        scale = ceil(density).toInt()
        tablet = isTabletContext
    }.apply { optionsConfig() }
    val formattedUrl = url.replace(
        FORMAT_PLACEHOLDER,
        options.buildUrl(),
    )
    // An unparsable URL gives null data rather than throwing.
    var requestBuilder = ImageRequest.Builder(context)
        .data(
            formattedUrl.toHttpUrlOrNull(),
        )
        .removeHeader("User-Agent")
        .addHeader("User-Agent", userAgent)
    when (surfaceStyle) {
        SurfaceStyle.None -> {
        }
        SurfaceStyle.Solid -> {
            requestBuilder = requestBuilder.error(ScoreResources.Drawables.imagePlaceholder)
            requestBuilder = requestBuilder.placeholder(ScoreResources.Drawables.imagePlaceholder)
        }
        SurfaceStyle.Remote -> {
            requestBuilder = requestBuilder.placeholder(ScoreResources.Drawables.imagePlaceholder)
        }
    }
    return requestBuilder.build()
}
