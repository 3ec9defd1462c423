/*
 * Shows a remote emblem image that wraps its content, is capped at 80 dp tall and is scaled with
 * Fit, so it keeps its aspect ratio within that bound.
 */
package com.brinotix.componentsgames.items

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

@Composable
fun GamesLogo(modifier: Modifier, emblem: ConfigurableImageUrl) {
    // The placeholder lambda is kept in remember, so the same instance is reused across
    // recompositions. It sets orientation to Auto on the ImageUrlOptions it is given.
    AsyncImageWithPlaceholder(
        modifier =
        modifier
            .wrapContentSize()
            .heightIn(max = 80.dp),
        imageUrl = emblem,
        placeholder =
        remember {
            { options: ImageUrlOptions ->
                options.orientation = ImageOrientation.Auto
            }
        },
        contentDescription = "",
        surfaceStyle = SurfaceStyle.Remote,
        contentScale = ContentScale.Fit,
    )
}
