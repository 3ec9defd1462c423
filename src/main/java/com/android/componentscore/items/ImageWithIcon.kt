/*
 * Draws a remote image, cropped and clipped to rounded corners, with a gradient over it and a
 * circular icon button in its bottom-end corner, stacked in a Box so each later child draws above
 * the earlier ones. The image and the button both call the same optional onClick.
 */
package com.android.componentscore.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.buttons.CircleIconButton
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.base.images.LocalIcon
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.theme.ThemeValues

/**
 * The size parameter sets the button's bounds and padding is applied inside them, so in this chain
 * a size of 48dp with padding of 8dp leaves a 40dp by 40dp area pulled 8dp in from the bottom-end
 * corner; iconSize sizes only the icon.
 */
@Composable
fun ImageWithIcon(
    modifier: Modifier,
    imageUrl: ConfigurableImageUrl,
    iconResource: String,
    size: Dp,
    iconSize: Dp,
    padding: Dp,
    onClick: (() -> Unit)? = null
) {
    // TopStart applies to every child without its own alignment; only the button overrides it,
    // with BottomEnd.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        AsyncImageWithPlaceholder(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius))
                .clickable {
                    // The image is clickable even when onClick is null; a tap then calls nothing.
                    onClick?.invoke()
                },
            imageUrl = imageUrl,
            placeholder = { orientation = ImageOrientation.Landscape },
            contentDescription = null,
            surfaceStyle = SurfaceStyle.Remote,
            contentScale = ContentScale.Crop,
        )

        // The gradient is clipped with the same corner radius as the image so its edges line up
        // with the image's.
        ImageGradient(
            modifier = Modifier
                .fillMaxSize()
                .semantics {}
                .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius))
        )

        CircleIconButton(
            modifier = Modifier
                .size(size)
                .align(Alignment.BottomEnd)
                .padding(end = padding, bottom = padding),
            onClick = {
                onClick?.invoke()
            }
        ) {
            // The icon takes the theme's tint, whatever iconResource it draws.
            LocalIcon(
                modifier = Modifier
                    .size(iconSize),
                iconLocal = iconResource,
                tint = ThemeValues.colors.iconTint
            )
        }
    }
}
