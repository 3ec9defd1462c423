/*
 * Renders a tablet athlete row with a square 236 dp photo on the left, overlaid at its top-start
 * corner by a favourite button. To the right, a column shows the name, description and medals. The
 * whole row merges into one accessibility node announced as accessibilityLabel. The text column
 * clears its own semantics, so its content is not read a second time.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.elements.AthleteDescription
import com.android.componentscore.base.elements.MedalsRow
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.theme.ThemeValues

/**
 * The caller's modifier comes first in the chain, so any size or padding it sets applies outside
 * the rounded clip.
 */
@Composable
fun AthleteListItemTablet(
    modifier: Modifier,
    itemModel: AthleteItemModel,
    navigationListener: NavigationListener?,
    accessibilityLabel: String
) {
    // Clip comes before background so the fill is cut to the rounded corners; in the reverse
    // order, square corners would show.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(ThemeValues.dimension.itemCornerRadius))
            .background(ThemeValues.colors.itemBackground)
            .semantics(mergeDescendants = true) { contentDescription = accessibilityLabel },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // size fixes both sides at 236 dp, so the box is square.
        Box(
            modifier = Modifier
                .size(236.dp)
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The Square placeholder matches the square box, and Crop fills it by trimming
            // whichever side of the image overflows.
            AsyncImageWithPlaceholder(
                modifier = Modifier.fillMaxSize(),
                imageUrl = itemModel.imageUrl,
                surfaceStyle = SurfaceStyle.Remote,
                placeholder = {
                    orientation = ImageOrientation.Square
                },
                contentScale = ContentScale.Crop
            )
            // Drawn after the image in the Box, so the button stacks above it at the top-start
            // corner; 48 dp keeps a usable touch target.
            // With no navigation listener, the tap does nothing.
            AthleteFavouriteButton(Modifier.align(Alignment.TopStart), itemModel, navigationListener)
        }

        // Clearing semantics here drops the name, description and medals from the semantics tree,
        // so the merged row is announced only through accessibilityLabel rather than also reading
        // the visible text.
        Column(
            modifier = Modifier.clearAndSetSemantics {  },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // Long names wrap to two lines and then end in an ellipsis; zero bottom padding lets
            // the description sit directly below.
            Text(
                modifier = Modifier
                    .clearAndSetSemantics {  }
                    .padding(
                        start = ThemeValues.dimension.itemPadding,
                        top = ThemeValues.dimension.titleTopPadding,
                        end = ThemeValues.dimension.itemPadding,
                        bottom = 0.dp
                    ),
                text = itemModel.displayName,
                color = ThemeValues.colors.itemTitleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ThemeValues.typography.itemTitleStyle()
            )

            // Description and medals both receive the whole model and follow the name in column
            // order.
            AthleteDescription(itemModel)

            MedalsRow(itemModel)
        }
    }
}
