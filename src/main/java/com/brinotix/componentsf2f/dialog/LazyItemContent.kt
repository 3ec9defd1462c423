package com.brinotix.componentsf2f.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.componentscore.ScoreResources
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.theme.ThemeDimens
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles

/**
 * LazyItemContent is a class that represents the content of a list item in a lazy list.
 * It is responsible for rendering the title and, for the selected item, a trailing icon.
 *
 * @property colors The color scheme to be used for styling the item.
 * @property dimens The dimensions to be used for spacing and layout.
 * @property items The list of items to be displayed.
 * @property onItemClick A callback function to be invoked when an item is clicked.
 * @property typography The typography styles to be used for text rendering.
 * @property selected A mutable state holding the currently selected item.
 */
class LazyItemContent(
    private val items: List<PickerItemModel>,
    private val colors: OlympicColors,
    private val dimens: ThemeDimens,
    private val onItemClick: (PickerItemModel) -> Unit,
    private val typography: TypographyStyles,
    private val selected: MutableState<PickerItemModel?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Renders one row for items[index]; an index outside the list throws, so the caller must pass
     * a count equal to items.size.
     */
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]

        Column {
            // Remembered so the same interaction source survives recomposition; it is passed with
            // a null indication, so presses show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Keyed on onItemClick and item so a new action is built only when either changes;
            // otherwise the clickable receives a stable lambda across recompositions.
            val onClick = remember(onItemClick, item) { SelectItemAction(onItemClick, item) }
            Row(
                Modifier
                    .background(colors.olympicColor15)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = dimens.itemVerticalPadding())
                    .heightIn(min = 24.dp)
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Horizontal padding on the text and icon keeps them off the row edges, while the
                // row background still spans the full width.
                Text(
                    text = item.title,
                    style = typography.itemTitleStyle(),
                    color = colors.olympicColor24,
                    modifier = Modifier.padding(horizontal = dimens.horizontalPadding)
                )
                // Selection is matched by code, not by instance, so an equal-code item from a
                // rebuilt list still shows as selected; with nothing selected (null) no icon
                // appears.
                if (selected.value?.code == item.code) {
                    // The empty content description leaves the icon without a spoken label.
                    Icon(
                        modifier = Modifier.padding(horizontal = dimens.horizontalPadding),
                        painter = painterResource(id = ScoreResources.Drawables.ic_selected),
                        tint = colors.olympicColor83,
                        contentDescription = "",
                    )
                }

            }
            // A 1 dp divider under each row; the padding comes before the background, so the line
            // is inset by the horizontal padding on both sides.
            Spacer(
                modifier = Modifier
                    .padding(
                        horizontal = dimens.horizontalPadding
                    )
                    .fillMaxWidth()
                    .background(colors.olympicColor15)
                    .height(1.dp)
            )

        }
    }
}
