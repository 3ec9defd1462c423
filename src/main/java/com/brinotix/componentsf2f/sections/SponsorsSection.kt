/*
 * Renders a sponsors section as groups of sponsor logos, each group under a title, and hands the
 * layout to SponsorsScaffold. SponsorsSection reads the theme, the device type and the screen
 * orientation to choose a column count and paddings. It then fills two slots: a title slot and a
 * logo slot. The logo slot wraps each logo in ItemCard and sizes it with calculateItemWidth, so
 * that one row of cards plus its gaps spans the screen width less the padding.
 */
package com.brinotix.componentsf2f.sections

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.SponsorsScaffold
import com.android.componentscore.base.SponsorsLogo
import com.android.componentscore.common.isTablet
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SponsorsSectionModel
import com.android.theme.ThemeValues

/**
 * Draws a rounded, tinted card that takes the full height of its row and centres its content. The
 * content lambda gets the caller's modifier plus item spacing as padding and applies it as it
 * chooses.
 */
@Composable
private fun RowScope.ItemCard(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeValues.colors.olympicColor15),
        contentAlignment = Alignment.Center, content = {
            content(
                modifier.padding(ThemeValues.dimension.itemSpacing)
            )
        }
    )
}

/**
 * The title slot leaves out the top padding for the title at index 0, so the first group sits
 * flush at the top of the section.
 */
@Composable
fun SponsorsSection(
    model: SponsorsSectionModel,
    navigationListener: NavigationListener?,
    modifier: Modifier = Modifier

) {
    // Dark mode selects the dark variant of each sponsor logo in the logo slot.
    val dark = ThemeValues.darkMode
    val tabletMode = LocalContext.current.isTablet()
    val isLandscapeMode =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val colors = ThemeValues.colors
    val spacingItems = ThemeValues.dimension.itemSpacing
    // Tablets show 6 columns in landscape and 4 in portrait, phones show 3
    val columnsNumber = when {
        tabletMode && isLandscapeMode -> 6
        !tabletMode -> 3
        else -> 4
    }
    // The tablet inset goes to the scaffold as its horizontal padding. It is also added to the
    // outer padding when card widths are computed, so that the cards fit inside both.
    val correctForTablet = if(tabletMode) ThemeValues.dimension.tabletContentInset else 0.dp
    // Tablets use a fixed 60dp outer horizontal padding in place of the theme value.
    val horizontalAlign = if(tabletMode) 60.dp else ThemeValues.dimension.horizontalPadding

    SponsorsScaffold(
        modifier = modifier.padding(
            PaddingValues(
                horizontal = horizontalAlign,
                vertical = ThemeValues.dimension.verticalPadding
            )
        ),
        itemsPerRow = columnsNumber,
        spacing = spacingItems,
        horizontalPadding = correctForTablet,
        model.items,
        centerItems = true,
        title = { item, index ->
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(
                        top = if (index != 0) ThemeValues.dimension.verticalPadding else 0.dp,
                        bottom = ThemeValues.dimension.titleBottomPadding
                    ),
                color = colors.olympicColor24,
                style = ThemeValues.typography.sectionTitle
            )
        },
        logo = { item ->
            val image = if (dark) item.imgLogoDark else item.imgLogo
            ItemCard(
                modifier = Modifier.width(
                    calculateItemWidth(
                        columnsNumber,
                        horizontalAlign + correctForTablet,
                        spacingItems
                    )
                ),
                content = { modifier ->
                    SponsorsLogo(
                        sponsor = image,
                        item = item,
                        listener = navigationListener,
                    )
                }
            )
        }
    )
}

/**
 * Subtracts padding on both sides and the gaps between cards, then splits what is left evenly. For
 * example, a 400dp screen with 16dp padding, 8dp spacing and 3 columns gives (400 - 32 - 16) / 3 ≈
 * 117.3dp.
 */
@Composable
private fun calculateItemWidth(columns: Int, padding: Dp, spacing: Dp) =
    (LocalConfiguration.current.screenWidthDp.dp - (padding * 2)  - (spacing * (columns - 1))) / columns
