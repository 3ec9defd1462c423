/*
 * Renders one page of the landscape full screen slider, where the pager's page number is wrapped
 * onto the section's items so pages can outnumber items. The banner image sits to the left and
 * opens the item's link when clicked. The column of title, description and buttons takes its
 * opacity from the shared pagerState through a derived state that is read inside the graphics
 * layer. The play and trailer buttons wrap their hrefs in web links and pass them to the optional
 * navigation listener.
 */
package com.android.componentscore.sections.fullscreenslider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.android.app.entity.TemplateType
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.focusHighlight
import com.android.componentscore.base.topSafeAreaHeight
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.OriginalItemModel
import com.android.coreui.modelnew.sections.FullScreenSliderSection
import com.android.theme.IconCode
import com.android.theme.ThemeValues
import com.android.translations.translatedString

import kotlin.math.abs

// Pager page of the landscape full screen slider: banner image next to the item's texts and buttons.
internal class LandscapePagerPageContent(
    private val section: FullScreenSliderSection,
    private val pageHeight: Dp,
    private val pagerState: PagerState,
    private val itemSpacing: Dp,
    private val navigationListener: NavigationListener?
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Pages repeat the items cyclically: with 3 items, page 7 shows item 1. The item list must
        // not be empty, since a size of zero makes this modulo throw.
        val itemIndex = page % section.items.size
        val item = section.items[itemIndex]
        Box(
            modifier = Modifier
                .padding(top = topSafeAreaHeight())
                .height(pageHeight)
                .fillMaxWidth()
        ) {
            Row {
                // The banner is hidden from accessibility, so only the merged text column below is
                // announced.
                PagerBannerImage(
                    item.image,
                    section.items.size,
                    itemIndex,
                    pagerState,
                    itemSpacing,
                    Modifier
                        .align(Alignment.CenterVertically)
                        .semantics { hideFromAccessibility() },
                    { onItemClick(item, navigationListener) }
                )
                // The derived state is recomputed when the pager values it reads change, and it
                // notifies readers only when the resulting float changes. For example, a page that
                // is not current stays at 0 while the user scrolls.
                val pageAlpha = remember {
                    derivedStateOf { pageAlpha(pagerState, section, itemIndex) }
                }
                // The alpha state is read inside the graphicsLayer block, so scrolling updates the
                // opacity in the layer phase without recomposing the column. mergeDescendants
                // announces the texts and buttons as one accessibility node, and the empty block
                // adds no properties of its own.
                Column(
                    modifier = Modifier
                        .graphicsLayer { applyAlpha(pageAlpha, this) }
                        .align(Alignment.CenterVertically)
                        .padding(start = ThemeValues.dimension.sliderTextStartPadding)
                        .semantics(mergeDescendants = true) { noopSemantics(this) },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .padding(bottom = ThemeValues.dimension.textSpacing)
                            .align(Alignment.Start),
                        color = Color.White,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ThemeValues.typography.headline
                    )
                    // A null description renders as an empty text, but its padding still reserves
                    // space.
                    Text(
                        text = item.description ?: "",
                        modifier = Modifier
                            .padding(
                                top = ThemeValues.dimension.textSpacing,
                                bottom = ThemeValues.dimension.sectionSpacing
                            )
                            .align(Alignment.Start),
                        color = Color.White,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = ThemeValues.typography.body
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = ThemeValues.dimension.sectionSpacing)
                            .height(ThemeValues.dimension.buttonHeight),
                        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.textSpacing)
                    ) {
                        // Copying the href into a local val lets the null check smart-cast it to
                        // String for the click lambda.
                        val playHref = item.playHref
                        if (playHref != null) {
                            // Each button present takes weight 1, so one button fills the row and
                            // two buttons split it evenly.
                            OlympicButton(
                                modifier = Modifier
                                    .weight(1.0f)
                                    .focusHighlight(),
                                text = translatedString("originals_play"),
                                iconKey = IconCode.Play.code,
                                enabled = true,
                                colors = ThemeValues.colors.primaryButtonColors(),
                                onClick = { openPlayWeb(navigationListener, item, playHref) }
                            )
                        }
                        val trailerHref = item.trailerHref
                        if (trailerHref != null) {
                            OlympicButton(
                                modifier = Modifier.weight(1.0f),
                                text = translatedString("originals_trailer"),
                                enabled = true,
                                colors = ThemeValues.colors.secondaryButtonColors(),
                                onClick = { openTrailerWeb(navigationListener, item, trailerHref) }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Fully visible on the current page, fading out while it is dragged away.
        private fun pageAlpha(
            pagerState: PagerState,
            section: FullScreenSliderSection,
            itemIndex: Int
        ): Float {
            // Both the current page and the offset fraction are read here, so each scroll frame
            // may produce a new value.
            val currentPage = pagerState.currentPage
            val size = section.items.size
            // The current page is wrapped with the same modulo as the composed page, so the match
            // is by item rather than by page number.
            return if (currentPage % size == itemIndex) {
                // The offset counts five times, so the text is gone after a fifth of a page. For
                // example, an offset of 0.1 gives 1 - 0.5 = 0.5, and 0.2 or more clamps to 0. abs
                // makes dragging in either direction fade the same way.
                1.0f - (abs(pagerState.currentPageOffsetFraction) * 5.0f).coerceIn(0.0f, 1.0f)
            } else {
                // Pages other than the current one keep their text invisible, even while they
                // slide into view.
                0.0f
            }
        }

        private fun applyAlpha(pageAlpha: State<Float>, graphicsLayer: GraphicsLayerScope) {
            // This runs in the layer scope, so the state read here is tracked by the graphics
            // layer.
            graphicsLayer.alpha = pageAlpha.value
        }

        private fun noopSemantics(receiver: SemanticsPropertyReceiver) {
        }

        private fun openPlayWeb(
            navigationListener: NavigationListener?,
            item: OriginalItemModel,
            playHref: String
        ) {
            // The href is wrapped in a web template link so the listener opens it as a web page.
            // Nothing happens when there is no listener.
            navigationListener?.handleItemLink(item, LinkModel(TemplateType.WEB.value, playHref))
        }

        private fun openTrailerWeb(
            navigationListener: NavigationListener?,
            item: OriginalItemModel,
            trailerHref: String
        ) {
            // The trailer uses the same web wrapping as the play button, only with its own href.
            navigationListener?.handleItemLink(item, LinkModel(TemplateType.WEB.value, trailerHref))
        }

        /**
         * This is the banner image's click handler. It does nothing unless the item has a link and
         * a listener is present.
         */
        private fun onItemClick(item: OriginalItemModel, navigationListener: NavigationListener?) {
            val link = item.link
            if (link != null && navigationListener != null) {
                navigationListener.handleItemLink(item, link)
            }
        }
    }
}
