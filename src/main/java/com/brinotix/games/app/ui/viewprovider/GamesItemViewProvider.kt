/*
 * Chooses the composable that draws one section item by testing the item model's runtime type and,
 * for several types, its layout value, in a single if/else-if chain where the first match wins.
 * The caller's modifier, featured flag and optional navigation listener are forwarded to whichever
 * item composable is picked. The section is read only for the expanded-list tablet case and is
 * otherwise handed to the unknown-item renderer. Games-specific tags, labels and image overlays
 * are passed into shared item composables as slot lambdas, and a model matching no branch draws
 * nothing.
 */
package com.brinotix.games.app.ui.viewprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.android.componentscore.base.elements.overlayText
import com.android.componentscore.base.overlayIcon
import com.android.componentscore.common.isTablet
import com.android.componentscore.items.AthleteListItem
import com.android.componentscore.items.DistributiveEventMobileItem
import com.android.componentscore.items.EShopListItem
import com.android.componentscore.items.EventItem
import com.android.componentscore.items.ExpandedListItem
import com.android.componentscore.items.HeadAndBodyItem
import com.android.componentscore.items.HighlightedListItem
import com.android.componentscore.items.KeepWatchingItem
import com.android.componentscore.items.MRHCarouselItem
import com.android.componentscore.items.MomentVideoShimmerItem
import com.android.componentscore.items.PortraitListItem
import com.android.componentscore.items.StandardListItem
import com.android.componentscore.items.UnknownItem
import com.android.componentscore.items.VideoPlaylistItem
import com.android.componentscore.items.favorites.FavoritesNotificationItem
import com.android.componentscore.items.gradientBackground
import com.android.componentscore.items.liveChannelItem
import com.android.componentscore.items.menuOptionItem
import com.android.componentscore.items.renderLinkItem
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.AthleteItem
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.coreui.modelnew.items.ContentItemModel2
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.HeaderAndBodyItem
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.items.MrhItem
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.coreui.modelnew.items.ResultsItemModel
import com.android.coreui.modelnew.items.ShopItemModel
import com.android.coreui.modelnew.items.UnknownItemModel
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.modelnew.items.label
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues
import com.brinotix.componentsgames.items.drawItemOverlay
import com.brinotix.componentsgames.items.GamesLabelItem
import com.brinotix.componentsgames.items.GamesTagItem
import com.brinotix.componentsgames.items.ResultsTestViewItem
import com.brinotix.theme_games.GamesResources.ImageResourceIds
import timber.log.Timber

@Composable
fun GamesItemViewProvider(modifier: Modifier, itemModel: BaseItem, sectionModel: SectionModel, isFeatured: Boolean, listener: NavigationListener?) {
    // Read once per composition from the current context and used by three branches: athlete rows,
    // link items and the choice between highlighted and expanded list items.
    val isTabletDevice = LocalContext.current.isTablet()

    // Branch order matters: if a model satisfied two tests, only the earlier branch runs, so
    // moving branches can change what is drawn.
    if (itemModel is AthleteItem) {
        FavoritesNotificationItem(modifier, itemModel, listener)
    } else if (itemModel is MenuOptionItemModel) {
        menuOptionItem(modifier, itemModel, listener)
    } else if (itemModel is AthleteItemModel) {
        AthleteListItem(modifier, itemModel, listener, isTabletDevice)
    } else if (itemModel is ShopItemModel) {
        EShopListItem(modifier, itemModel, listener)
    } else if (itemModel is LinkItem) {
        // The link background is a two-stop gradient built from the theme's general gradient
        // colours, unlike the expanded list, which uses the list gradient colours.
        val bgColors = listOf(ThemeValues.colors.gradientStart, ThemeValues.colors.gradientEnd)
        renderLinkItem(
            model = gradientBackground(modifier, bgColors),
            itemModel = itemModel,
            icon = ImageResourceIds.DefaultIcon,
            isTabletDevice = isTabletDevice,
            itemBody = {
                Text(
                    modifier = Modifier.semantics { contentDescription = "" },
                    text = itemModel.title,
                    color = ThemeValues.colors.textColor,
                    style = ThemeValues.typography.labelStyle(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        )
    } else if (itemModel is EpgItemModel && itemModel.layout == OlyItemLayout.VideoLiveChannelItem) {
        // An EpgItemModel with any other layout skips this branch and, unless a later test
        // matches, reaches the final warning.
        liveChannelItem(modifier, itemModel)
    } else if (itemModel is HeaderAndBodyItem) {
        HeadAndBodyItem(modifier, itemModel)
    } else if (itemModel is ContentItemModel && itemModel.layout == OlyItemLayout.ExpandedListItem) {
        // Both conditions are needed: a tablet in a vertical section gets the highlighted item,
        // while a phone in that section, or a tablet in any other section layout, gets the
        // expanded item below.
        if (isTabletDevice && sectionModel.layout == OlySectionLayout.VerticalSectionLayout) {
            HighlightedListItem(modifier, itemModel)
        } else {
            // These list gradient colours go to the progress indicator, not to a background.
            val bgColors = listOf(ThemeValues.colors.listGradientStart, ThemeValues.colors.listGradientEnd)
            // Computed outside the slot so that labelContent is null when there is no label,
            // letting the callee skip the slot rather than receive an empty lambda.
            val labelModel = itemModel.label()
            ExpandedListItem(
                modifier = modifier,
                itemModel = itemModel,
                fillSpace = isFeatured,
                colorProgressIndicator = bgColors,
                topImageContent = {
                    val icon = itemModel.overlayIcon()
                    if (icon != null) {
                        // Unlike the standard list branch, the expanded item's overlay carries the
                        // item's overlay text along with the icon, and `it` here is still the
                        // outer slot lambda's parameter, not the text.
                        itemModel.overlayText.let { text ->
                            drawItemOverlay(
                                icon = icon,
                                text = text,
                                hazeState = it
                            )
                        }
                    }
                },
                tagContent = { itemModel.tag?.let { GamesTagItem(title = it) } },
                labelContent = labelModel?.let { { GamesLabelItem(labelModel) } }
            )
        }
    } else if (itemModel is ContentItemModel && itemModel.layout == OlyItemLayout.StandardListItem) {
        // Same null-or-lambda pattern as the expanded branch: no label yields a null labelContent.
        val labelModel = itemModel.label()
        StandardListItem(
            modifier = modifier,
            item = itemModel,
            isFeatured = isFeatured,
            overlayContent = {
                val icon = itemModel.overlayIcon()
                if (icon != null) {
                    // Only an icon is drawn here; no overlay text is passed, and no overlay is
                    // drawn when overlayIcon() returns null.
                    drawItemOverlay(
                        icon = icon,
                        hazeState = it
                    )
                }
            },
            tagContent = { itemModel.tag?.let { GamesTagItem(title = it) } },
            labelContent = labelModel?.let { { GamesLabelItem(labelModel) } }
        )
    } else if (itemModel is OcsEventItemModel && itemModel.layout == OlyItemLayout.EventExpandedItem) {
        // For event models the discipline fills the tag slot, and a null discipline leaves the
        // slot empty.
        DistributiveEventMobileItem(
            modifier,
            itemModel,
            fillSpace = isFeatured,
            listener = listener,
            disciplineContent = { itemModel.discipline?.let { GamesTagItem(title = it) } }
        )
    } else if (itemModel is OcsEventItemModel && itemModel.layout == OlyItemLayout.EventItem) {
        // An OcsEventItemModel whose layout is neither EventExpandedItem nor EventItem falls
        // through every later test and reaches the warning.
        EventItem(
            modifier,
            itemModel,
            isFeatured,
            listener,
            tagContent = { itemModel.discipline?.let { GamesTagItem(title = it) } }
        )
    } else if (itemModel is MediaItemModel && itemModel.layout == OlyItemLayout.KeepWatchingItem) {
        // MediaItemModel has two accepted layouts, KeepWatchingItem here and VideoPlaylistItem
        // further down; any other layout is not drawn.
        KeepWatchingItem(
            modifier = modifier,
            itemModel = itemModel
        )
    } else if (itemModel is ContentItemModel2 && itemModel.layout == OlyItemLayout.PortraitListItem) {
        // Only ContentItemModel2 with the portrait layout is handled; ContentItemModel is matched
        // by the two list branches above.
        PortraitListItem(modifier, itemModel)
    } else if (itemModel is UnknownItemModel) {
        // Unknown models are passed to their own renderer together with the section, so they are
        // drawn rather than falling through to the warning.
        UnknownItem(modifier, sectionModel, itemModel)
    } else if (itemModel is ResultsItemModel) {
        // Results models are matched by type alone, with no layout test.
        ResultsTestViewItem(modifier, itemModel, listener)
    } else if (itemModel is MediaItemModel && itemModel.layout == OlyItemLayout.VideoPlaylistItem) {
        VideoPlaylistItem(modifier, itemModel)
    } else if (itemModel is MrhItem && itemModel.layout == OlyItemLayout.MRHCarouselItem) {
        MRHCarouselItem(
            modifier,
            itemModel,
            listener,
            content = {
                itemModel.disciplines?.forEach {
                    // A separate Row is emitted for each discipline entry, and a null list emits
                    // no rows at all.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                        verticalAlignment = Alignment.Top
                    ) {
                        // `it` is the current discipline from forEach, not a slot parameter.
                        GamesTagItem(title = it)
                    }
                }
            }
        )
    } else if (itemModel is VodItemModel && (
            itemModel.layout == OlyItemLayout.ShimmerVideoMomentRowItem ||
                    itemModel.layout == OlyItemLayout.ShimmerVideoMomentGridItem
            )
    ) {
        // The boolean is true only for the grid layout: ShimmerVideoMomentGridItem passes true and
        // ShimmerVideoMomentRowItem passes false.
        MomentVideoShimmerItem(
            modifier, itemModel.layout == OlyItemLayout.ShimmerVideoMomentGridItem
        )
    } else {
        // Item models without a renderer here are only logged.
        Timber.w("GamesItemViewProvider: we are not managing item model: ${itemModel.javaClass.simpleName}")
    }
}
