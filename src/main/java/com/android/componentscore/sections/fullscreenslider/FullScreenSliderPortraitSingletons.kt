/*
 * Keeps, visible only within this module, one composable lambda that renders an item's image as a
 * blurred, darkened full-size background for the portrait slider layout.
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

internal object FullScreenSliderPortraitSingletons {
    /**
     * The 60.dp blur runs after clipToBounds, and the Rectangle edge treatment keeps the blurred
     * edges from fading past the box. Crop fills the area without letterboxing. The tint is black
     * at partial alpha composited with SrcOver to dim the picture, and the empty content
     * description marks it as decorative. The placeholder block sets orientation to Portrait.
     */
    val lambda1: @Composable (OriginalItemModel) -> Unit = { item: OriginalItemModel ->
        AsyncImageWithPlaceholder(
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds().blur(60.dp, BlurredEdgeTreatment.Rectangle),
            imageUrl = item.image,
            placeholder = {
                orientation = ImageOrientation.Portrait
            },
            contentDescription = "",
            surfaceStyle = SurfaceStyle.Remote,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color(0x99000000), BlendMode.SrcOver)
        )
    }
}
