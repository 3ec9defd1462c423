/*
 * Holds the pieces the list items are built from: a rounded, filled card modifier; a cropped 16:9
 * image whose height follows the width the caller gives; the title and detail text styles; and the
 * athlete favourite toggle. The card modifier clips before it paints, so the container colour
 * stays inside the rounded corners, and it is composable only because it reads theme values. The
 * toggle changes no state itself; it only raises a link that a section's listener must intercept.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.app.entity.TemplateType
import com.android.componentscore.base.elements.AddFavoriteAthleteButton
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.debounceClickable
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.theme.ThemeValues

// Pieces shared by the list items: the card shape, the 16:9 image, the title and date/detail lines and the
// athlete's favourite button.

@Composable
internal fun Modifier.itemCard(): Modifier =
    clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius)).background(ThemeValues.colors.fieldContainer)

/**
 * Only the aspect ratio is fixed here, so the caller's modifier sets the width: a 140dp-wide image
 * is 78.75dp tall. Crop fills that box and trims any image edges that do not fit 16:9.
 */
@Composable
internal fun ItemImage(modifier: Modifier, item: ContentItemModel) {
    AsyncImageWithPlaceholder(
        modifier.aspectRatio(16f / 9f),
        imageUrl = item.image,
        contentDescription = item.altTextImage,
        surfaceStyle = SurfaceStyle.Remote,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Titles stop at two lines and end in an ellipsis when longer.
 */
@Composable
internal fun ItemTitleText(text: String) {
    Text(text, color = ThemeValues.colors.fieldText, maxLines = 2, overflow = TextOverflow.Ellipsis, style = ThemeValues.typography.titleStyle)
}

@Composable
internal fun ItemDetailText(text: String) {
    // Detail text is kept to one line. No overflow is set, so extra text is clipped rather than
    // ending in an ellipsis.
    Text(text, color = ThemeValues.colors.secondaryText, maxLines = 1, style = ThemeValues.typography.labelStyle())
}

/** The favourite toggle over an athlete's image: a tap sends an UPDATE_FAVOURITE link for the item. */
@Composable
internal fun AthleteFavouriteButton(modifier: Modifier, itemModel: AthleteItemModel, navigationListener: NavigationListener?) {
    // Padding comes before the 48dp size, so the button's drawn and clickable area sits inset from
    // the edge of the image.
    AddFavoriteAthleteButton(
        modifier = modifier
            .padding(ThemeValues.dimension.itemPadding)
            .size(48.dp)
            .debounceClickable {
                // The link carries only the UPDATE_FAVOURITE template; a section such as the
                // athlete slider must turn it into a favourite change. Without a listener, the tap
                // is dropped.
                navigationListener?.handleItemLink(itemModel, LinkModel(TemplateType.UPDATE_FAVOURITE.value))
            },
        itemModel = itemModel
    )
}
