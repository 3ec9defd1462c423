/*
 * Shows a remote image as a square stamp, using the URL's alt text as the content description and
 * a square placeholder until the image loads.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation

/**
 * Stamp Component
 * Displays image on square boxed size
 *
 * @param url Stamp image url
 */
@Composable
fun Stamp(url: ConfigurableImageUrl, modifier: Modifier = Modifier) {
    // aspectRatio(1f) makes the height follow the width, so callers only need to constrain one
    // dimension; Fit keeps the whole image visible inside the square.
    AsyncImageWithPlaceholder(
        modifier = modifier.aspectRatio( 1f ),
        imageUrl=url,
        surfaceStyle = SurfaceStyle.Remote,
        contentDescription = url.altText,
        contentScale = ContentScale.Fit,
        placeholder = {
            orientation = ImageOrientation.Square
        }
    )
}
