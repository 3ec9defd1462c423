/*
 * Renders a full-height carousel section as an item of a lazy list, with one item per page.
 * EmotionalLead builds a HorizontalPager over a very large virtual page count and maps each page
 * to an item by taking it modulo model.items.size. PageContent draws each page and fades its text
 * column in or out as that page becomes or stops being the current one. Private extension
 * properties on BaseItem choose the image, button label, icon and button colours for each item
 * subtype. A bottom row outside the pager holds a CarouselIndicator, which shares the pager state
 * and a user-dragging flag, and the current item's sponsor logo.
 */
package com.android.componentscore.sections

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.elements.CarouselIndicator
import com.android.componentscore.base.elements.OverlayGradient
import com.android.componentscore.base.elements.Orientation
import com.android.componentscore.base.elements.SponsorLogo
import com.android.componentscore.base.elements.Stamp
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.bindDefaultClick
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.coreui.modelnew.items.CtaItemModel
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.StoryItem
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.modelnew.items.isUpcoming
import com.android.coreui.modelnew.sections.EmotionalLeadSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString

import kotlinx.coroutines.delay

/**
 * Fallback auto-scroll interval for the indicator, used only when the section model gives no
 * transitionDuration.
 */
private const val autoScrollIntervalMillis = 5_000L
/**
 * Used for three things: the content fade tween in PageContent, the indicator's scrollDuration,
 * and, halved to 250 ms, the delay before the active page updates resumeAutoScroll.
 */
private const val transitionDurationMillis = 500


/**
 * The LazyItemScope receiver is what makes fillParentMaxHeight available, so the carousel takes
 * the full height of the enclosing lazy list's viewport. Requires model.items to be non-empty,
 * because every page-to-item mapping below divides by its size.
 */
@Composable
fun LazyItemScope.EmotionalLead(
    model: EmotionalLeadSection,
    navigationListener: NavigationListener?,
    type: Orientation
) {
    // The model value is taken as milliseconds and only feeds the indicator's interval. The page
    // fade always keeps the fixed 500 ms.
    val intervalMillis = model.transitionDuration?.toLong() ?: autoScrollIntervalMillis
    val longTapBgAlpha = model.sectionOverlay
    val themeDimens = ThemeValues.dimension

    // A noticeably large number of pages ensures users perceive the carousel as infinite.
    // We rely on the modulo operation on currentPage whenever there is a need to access the carousel item.
    val pagerState = rememberPagerState(initialPage = 16383 - 16383 % model.items.size) { 32767 }

    // The MutableState object itself, not its value, is handed to CarouselIndicator as
    // userInteracted. Its current value, negated, is also passed as the indicator's autoScroll
    // flag.
    val isUserDragging = remember { mutableStateOf(false) }
    var resumeAutoScroll by remember { mutableStateOf(true) }

    val carouselHint = translatedString("accessibility_carousel_hint_android")
    // Combined at the indicator with the 1-based position of the current item to form its
    // accessibility description.
    val carouselItemCount = translatedString("carousel_item_count")
    // Flips both the pager and the indicator layout, so that swiping and the indicator's direction
    // match the reading direction.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Reads only currentPage, so the sponsor logo in the bottom row is recomputed when the settled
    // page changes and not on every scroll frame.
    val currentItem by remember {
        derivedStateOf { model.items[pagerState.currentPage % model.items.size] }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillParentMaxHeight()
            .semantics { contentDescription = carouselHint },
        contentAlignment = Alignment.TopStart
    ) {
        // beyondViewportPageCount = 2 keeps two extra pages on each side composed. Their images
        // can therefore load before they are swiped into view, and their PageContent already runs
        // with isPageActive = false.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 2,
            reverseLayout = isRtl,
        ) { page ->
            val itemIndex = page % model.items.size
            // currentPage switches once a swipe passes the page midpoint. This flips isPageActive
            // for both the outgoing and incoming page, and that starts their fades at the same
            // time.
            val isPageActive = page == pagerState.currentPage
            val item = model.items.getOrNull(itemIndex) ?: return@HorizontalPager

            val direction = pagerState.lastScrolledForward
            LaunchedEffect(isPageActive) {
                if (isPageActive) {
                    delay(transitionDurationMillis.toLong() / 2)
                    resumeAutoScroll = !(direction xor isRtl)
                } else {
                    resumeAutoScroll = false
                }
            }

            // The 8 dp offset becomes the height of the bottom spacer in the page's text column.
            PageContent(
                modifier = Modifier.fillMaxSize(),
                item = item,
                isPageActive = isPageActive,
                transitionDurationMillis = transitionDurationMillis,
                contentOffsetDp = 8.dp,
                navigationListener = navigationListener,
                overlayAlpha = longTapBgAlpha
            )
        }

        // Indicator and sponsor logo live outside the pager so they do not fade with the pages.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = themeDimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.horizontalPadding),
        ) {
            // With a single item, no indicator is shown and no indicator-driven scrolling can
            // happen. The sponsor logo is still laid out.
            if (model.items.size > 1) {
                val itemCount = model.items.size
                // The page is reduced to an item index. For example, with 3 items, page 16385
                // gives 16385 % 3 = 2, and the description then reads "<count text> 3".
                val beaconPage = pagerState.currentPage % model.items.size
                CarouselIndicator(
                    modifier = Modifier
                        .padding(vertical = themeDimens.verticalPadding)
                        .size(width = 152.dp, height = 8.dp)
                        .semantics {
                            contentDescription = "$carouselItemCount ${pagerState.currentPage % model.items.size + 1}"
                        },
                    count = itemCount,
                    autoScroll = !isUserDragging.value,
                    selectedIndex = beaconPage,
                    interval = intervalMillis,
                    scrollDuration = transitionDurationMillis,
                    reverseLayout = isRtl,
                    pagerState = pagerState,
                    userInteracted = isUserDragging,
                )
            }
            // The weighted spacer takes all leftover width, so the sponsor logo is pushed to the
            // end edge whether or not the indicator is present.
            Spacer(modifier = Modifier.weight(1f))
            // Follows currentItem, so the logo changes with the page, and it disappears for items
            // that have no sponsor.
            currentItem.sponsor?.let {
                SponsorLogo(
                    model = it,
                    modifier = Modifier.padding(vertical = themeDimens.verticalPadding),
                    orientation = type,
                    color = ThemeValues.colors.logoColor,
                )
            }
        }
    }
}

private fun getPageProgress(pagerState: PagerState, size: Int): Long {
    return pagerState.currentPage % size * 100L / size + 100L / size
}

/**
 * Draws one carousel page. The background image and the gradient always stay fully opaque, while
 * the text column fades with isPageActive. contentAlpha starts at 1f, so a neighbour page that is
 * first composed as inactive animates from 1 to 0 over the transition duration.
 */
@Composable
private fun PageContent(
    modifier: Modifier,
    item: BaseItem,
    isPageActive: Boolean,
    transitionDurationMillis: Int,
    contentOffsetDp: Dp,
    navigationListener: NavigationListener?,
    overlayAlpha: Float,
) {
    // Content alpha, animated when the page becomes active or inactive
    val contentAlpha = remember { Animatable(1f) }
    val themeDimens = ThemeValues.dimension
    // The effect is keyed on isPageActive. A change cancels any running animation, and animateTo
    // then continues from the current alpha rather than jumping.
    LaunchedEffect(isPageActive) {
        contentAlpha.animateTo(
            targetValue = if (isPageActive) 1f else 0f,
            animationSpec = tween(durationMillis = transitionDurationMillis),
        )
    }

    // bindDefaultClick provides whole-page click handling. The clickable title and the button
    // inside the page take their own taps first.
    Box(
        modifier = modifier.bindDefaultClick(item, navigationListener),
        contentAlignment = Alignment.TopStart
    ) {
        // Only ContentItemModel and CtaItemModel supply an image (see the image extension). Other
        // item types show only the gradient behind the text.
        item.image?.let { imagePart ->
            AsyncImageWithPlaceholder(
                imageUrl = imagePart,
                contentDescription = "",
                surfaceStyle = SurfaceStyle.Remote,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = { orientation = ImageOrientation.Portrait }
            )
        }
        OverlayGradient(
            modifier = Modifier.fillMaxSize(),
            longTapBgAlpha = overlayAlpha
        )

        // Alpha is applied before padding, so the stamp, title, button and bottom spacer fade
        // together.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .alpha(contentAlpha.value)
                .padding(horizontal = themeDimens.horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes after size, so the 60 dp box includes the bottom padding and the stamp
            // is drawn in what remains.
            item.stamp?.let { stamp ->
                Stamp(
                    url = stamp,
                    modifier = Modifier
                        .size(60.dp)
                        .padding(bottom = themeDimens.horizontalPadding)
                )
            }

            Text(
                text = item.title,
                modifier = Modifier
                    .padding(bottom = themeDimens.titleSpacing)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            // No-op: keeps title taps from triggering the page click
                        }
                    )
                    .semantics {
                        contentDescription = item.title
                    },
                style = ThemeValues.typography.titleStyle,
                color = Color.White,
                maxLines = 6
            )

            // A button appears for VodItemModel, StoryItem and EpgItemModel, and for CtaItemModel
            // only when its own buttonText is non-null.
            item.buttonText?.let { text ->
                OlympicButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = themeDimens.buttonSpacing),
                    text = text,
                    iconKey = item.overlayIcon,
                    enabled = true,
                    colors = item.buttonColors,
                    onClick = {
                        val action = item.link
                        if (action != null && navigationListener != null) {
                            // Both a link on the item and a listener are required. If either is
                            // null, tapping the button does nothing.
                            navigationListener.handleItemLink(item, action)
                        }
                    },
                )
            }

            // Because padding is applied after height, the bottom padding lies inside the
            // contentOffsetDp height and does not add to it.
            Spacer(modifier = Modifier
                .height(contentOffsetDp)
                .padding(bottom = themeDimens.verticalPadding))
        }
    }
}

/**
 * Maps each item subtype to its image field. Any other subtype returns null, and the page then
 * shows no image.
 */
private val BaseItem.image: ConfigurableImageUrl?
    get() = when (this) {
        is ContentItemModel -> image
        is CtaItemModel -> imageUrl
        else -> null
    }

/**
 * Icon key for the CTA button. isUpcoming is tested before isLive, so an EPG item matching both
 * gets "calendar". An EPG item matching neither, and a StoryItem, show no icon.
 */
private val BaseItem.overlayIcon: String?
    @Composable
    get() = when (this) {
        is VodItemModel -> "play"
        is EpgItemModel -> {
            when {
                isUpcoming -> "calendar"
                isLive -> "play"
                else -> null
            }
        }

        else -> null
    }

/**
 * For EPG items, only the upcoming case has a distinct label. Live and all other EPG states share
 * the same watch label.
 */
private val BaseItem.buttonText: String?
    @Composable
    get() = when (this) {
        is VodItemModel -> translatedString("emotional_lead_cta_watch")
        is StoryItem -> translatedString("emotional_lead_cta_read")
        is EpgItemModel -> {
            when {
                isUpcoming -> translatedString("emotional_lead_upcoming_badge")
                isLive -> translatedString("emotional_lead_cta_watch_epg")
                else -> translatedString("emotional_lead_cta_watch_epg")
            }
        }

        is CtaItemModel -> buttonText
        else -> null
    }

/**
 * The primary colours are used only for VodItemModel and for live, not upcoming, EpgItemModel.
 * Every other case, including StoryItem and CtaItemModel, gets the secondary colours.
 */
private val BaseItem.buttonColors: ButtonColors
    @Composable
    get() = when (this) {
        is VodItemModel -> ThemeValues.colors.primaryButtonColors()
        is EpgItemModel -> {
            when {
                isUpcoming -> ThemeValues.colors.secondaryButtonColors()
                isLive -> ThemeValues.colors.primaryButtonColors()
                else -> ThemeValues.colors.secondaryButtonColors()
            }
        }

        else -> ThemeValues.colors.secondaryButtonColors()
    }
