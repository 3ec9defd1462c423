/*
 * Holds one shared composable lambda that draws an item's image as a full-size backdrop for the
 * landscape slider layout, heavily blurred and darkened.
 */
package com.android.componentscore.sections.fullscreenslider

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.modelnew.items.OriginalItemModel

object FullScreenSliderLandscapeSingletons {
    /**
     * The image is clipped to its bounds before the 60.dp blur, and the Rectangle edge treatment
     * keeps the blurred edges hard instead of fading them out. Crop scales the image to cover the
     * whole area. The SrcOver tint lays black at partial alpha over it, and the empty content
     * description marks it as decorative. The placeholder block sets orientation to Landscape.
     */
    val lambda1: @Composable (OriginalItemModel) -> Unit = { item: OriginalItemModel ->
        AsyncImageWithPlaceholder(
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds().blur(60.dp, BlurredEdgeTreatment.Rectangle),
            imageUrl = item.image,
            placeholder = {
                orientation = ImageOrientation.Landscape
            },
            contentDescription = "",
            surfaceStyle = SurfaceStyle.Remote,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color(0x99000000), BlendMode.SrcOver)
        )
    }
}
