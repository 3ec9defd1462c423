/*
 * Builds a content row card with a fixed-width image column at the start and a weighted text
 * column filling the rest. A remembered HazeState links the image, which is registered as the haze
 * source, to the overlay slot, which receives that state so it can draw over the image. The
 * overlay and tag slots are composed only when the model has an overlay icon or a tag.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.overlayIcon
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.theme.ThemeValues
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * A row for a content item: the image (with its overlay slot) at the start and the tag, title and
 * label beside it. A featured item takes a wider image.
 */
@Composable
fun StandardListItem(
    modifier: Modifier,
    item: ContentItemModel,
    isFeatured: Boolean = false,
    overlayContent: @Composable (HazeState) -> Unit = StandardListItemLambdas.lambda1,
    tagContent: @Composable () -> Unit = StandardListItemLambdas.lambda2,
    labelContent: (@Composable () -> Unit)? = null,
) {
    // Remembered so that the same state survives recompositions and stays tied to the image's haze
    // source.
    val hazeState = remember { HazeState() }
    Row(
        modifier.itemCard(),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
        verticalAlignment = Alignment.Top,
    ) {
        // The box width sets the image height through the 16:9 ratio: 200dp gives 112.5dp and
        // 140dp gives 78.75dp.
        Box(Modifier.width(if (isFeatured) 200.dp else 140.dp)) {
            ItemImage(Modifier.fillMaxWidth().hazeSource(hazeState), item)
            // The overlay slot is shown only when overlayIcon() returns non-null, and it is pinned
            // inside the image's bottom-start corner.
            if (item.overlayIcon() != null) {
                Box(Modifier.align(Alignment.BottomStart).padding(ThemeValues.dimension.spacingSmall)) {
                    overlayContent(hazeState)
                }
            }
        }
        // weight(1f) gives the text column all the width left after the image box and the spacing.
        Column(
            Modifier
                .weight(1f)
                .padding(vertical = ThemeValues.dimension.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
        ) {
            // The tag slot is skipped when the item has no tag, even if a tag composable is passed
            // in.
            if (item.tag != null) {
                tagContent()
            }
            ItemTitleText(item.title)
            // Without labelContent, the column ends at the title.
            labelContent?.invoke()
        }
    }
}
