/*
 * Builds one accessibility label from the athlete's name and description. It then either hands the
 * whole item to AthleteListItemTablet or draws the phone card. The card is a rounded, filled
 * column with a square image box, holding the favourite button at its top start, and below it the
 * name, description and medals. The card merges its children's semantics under that label, and the
 * text block clears its own, so the texts are not read twice.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.android.componentscore.base.elements.AthleteDescription
import com.android.componentscore.base.elements.MedalsRow
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.theme.ThemeValues

/**
 * An athlete: on a tablet the row form ([AthleteListItemTablet]), elsewhere a card with the square
 * image and favourite button above the name, description and medals. Both are read as one label.
 */
@Composable
fun AthleteListItem(
    modifier: Modifier,
    itemModel: AthleteItemModel,
    navigationListener: NavigationListener?,
    isTablet: Boolean,
) {
    // A plain string template with one space, so a name of "A" and a description of "B" give the
    // label "A B".
    val accessibilityLabel = "${itemModel.displayName} ${itemModel.description}"
    if (isTablet) {
        AthleteListItemTablet(modifier, itemModel, navigationListener, accessibilityLabel)
        // The early return keeps the card below from also being drawn for a tablet.
        return
    }
    // Clipping comes before the background, so the fill follows the rounded corners. Merging the
    // descendants lets a screen reader focus the card as one node that reads accessibilityLabel.
    Column(
        modifier
            .clip(RoundedCornerShape(ThemeValues.dimension.itemCornerRadius))
            .background(ThemeValues.colors.fieldContainer)
            .semantics(mergeDescendants = true) { contentDescription = accessibilityLabel },
    ) {
        // aspectRatio(1f) on a full-width box makes the image area as tall as the card is wide, so
        // a card 160 dp wide gets a 160 by 160 dp image.
        Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
            // Crop fills the square and cuts off whatever overflows it. The placeholder block sets
            // a square orientation for the placeholder image.
            AsyncImageWithPlaceholder(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                imageUrl = itemModel.imageUrl,
                placeholder = { orientation = ImageOrientation.Square },
                surfaceStyle = SurfaceStyle.Remote,
                contentScale = ContentScale.Crop
            )
            // Drawn after the image, so the button sits on top of it at the top-start corner.
            AthleteFavouriteButton(Modifier.align(Alignment.TopStart), itemModel, navigationListener)
        }
        // An empty clearAndSetSemantics block removes the texts' own semantics, so the name and
        // description are heard only once, through the card's label.
        Column(Modifier.clearAndSetSemantics { }) {
            Box(Modifier.padding(horizontal = ThemeValues.dimension.itemPadding, vertical = ThemeValues.dimension.spacingSmall)) {
                ItemTitleText(itemModel.displayName)
            }
            AthleteDescription(itemModel)
            MedalsRow(itemModel)
        }
    }
}
