/*
 * Draws a tappable banner image inside a white card whose border and fill follow the caller's
 * shape. The image padding depends on whether the item is a carousel header. A tap goes through a
 * nullable listener with the item and a link that is never null. The placeholder callback changes
 * the image options it is given.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MrhItem
import com.android.theme.ThemeValues

@Composable
fun MRHBannerItem(
    modifier: Modifier, item: MrhItem, isHeader: Boolean, shape: RoundedCornerShape, listener: NavigationListener?
) {
    // The border and background both take the same shape, so the outline and the white fill share
    // the same corners.
    Box(
        modifier = modifier.then(Modifier.border(0.5.dp, ThemeValues.colors.outlineColor, shape)).then(Modifier.background(Color.White, shape))
    ) {
        // Both conditions must hold for the larger padding: a header whose layout is not
        // MRHCarouselHeaderItem still gets 11dp horizontal and 6dp vertical, and only a carousel
        // header gets 29dp and the theme's header spacing.
        val modifierImg = Modifier
            .padding(
                horizontal = if (isHeader && item.layout == OlyItemLayout.MRHCarouselHeaderItem) 29.dp else 11.dp,
                vertical = if (isHeader && item.layout == OlyItemLayout.MRHCarouselHeaderItem) ThemeValues.dimension.headerSpacing else 6.dp,
            )
            .fillMaxWidth()
            .clickable { listener.notifyItemClick(item) }
        AsyncImageWithPlaceholder(
            imageUrl = item.imageUrl,
            surfaceStyle = SurfaceStyle.Remote,
            placeholder = { setImagePlaceholder(this) },
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = modifierImg,
        )
    }
}

// Falls back to an empty link when the item has none.
private fun NavigationListener?.notifyItemClick(item: MrhItem) {
    // A null listener makes the tap do nothing.
    this?.handleItemLink(item, item.link ?: LinkModel())
}

private fun setImagePlaceholder(builder: ImageUrlOptions) {
    // Sets a field on the caller's builder and returns nothing.
    builder.orientation = ImageOrientation.Auto
}
