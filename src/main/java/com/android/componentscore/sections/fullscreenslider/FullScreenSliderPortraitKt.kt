/*
 * Renders a full-screen portrait slider of cover cards over a crossfading full-bleed copy of the
 * current card's image, with a text-and-buttons block below and a page indicator. A
 * HorizontalPager with 32767 pages maps each page to an item by page modulo item count, so swiping
 * appears endless. The settled page drives currentItemState, which both the backdrop crossfade and
 * the info block read. Page width comes from where the info block's top lands: a first invisible
 * BottomInfoContainer records that position, then the real block replaces it. Each
 * OriginalCoverImage scales, fades, shifts and darkens itself from the shared PagerState's current
 * page and offset fraction.
 */
package com.android.componentscore.sections.fullscreenslider

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.TemplateType
import com.android.componentscore.base.bottomSafeAreaHeight
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.focusHighlight
import com.android.componentscore.base.buttons.mirror
import com.android.componentscore.base.elements.CarouselIndicator
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.easing
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.thenIf
import com.android.componentscore.common.isTablet
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.OriginalItemModel
import com.android.coreui.modelnew.sections.FullScreenSliderSection
import com.android.theme.IconCode
import com.android.theme.ThemeValues
import com.android.translations.translatedString

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Fallback auto-scroll interval, used when the section has no sliderDelay.
 */
private const val AUTO_SCROLL_DELAY_MS = 5000L

/**
 * Requires a non-empty model.items, because the start-page modulo and items[0] both depend on its
 * size. The start page is the middle page rounded down to a multiple of the item count, so it maps
 * to item 0: with 4 items, 16383 - 16383 % 4 = 16380. fillParentMaxHeight makes the slider as tall
 * as the enclosing lazy list's viewport.
 */
@Composable
fun LazyItemScope.FullScreenSliderPortrait(
    model: FullScreenSliderSection,
    navigationListener: NavigationListener?,
    transitionDurationMillis: Int
) {
    // «Бесконечный» пейджер: страниц намного больше, чем карточек
    val pagerState = rememberPagerState(
        initialPage = Short.MAX_VALUE / 2 - Short.MAX_VALUE / 2 % model.items.size,
        pageCount = { Short.MAX_VALUE.toInt() }
    )

    // Seeded with the first item to match the start page; only the LaunchedEffect below changes
    // it.
    var currentItemState by remember { mutableStateOf(model.items[0]) }
    val tablet = LocalContext.current.isTablet()

    // Restarts whenever the settled current page changes and maps it back to an item by modulo,
    // e.g. page 16381 with 4 items selects item 1; the backdrop and info block follow this state
    // rather than the live scroll.
    LaunchedEffect(pagerState.currentPage) {
        currentItemState = model.items[pagerState.currentPage % model.items.size]
    }

    // BoxWithConstraints exposes maxWidth, which the page geometry below needs.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .fillParentMaxHeight()
    ) {
        // Crossfades the backdrop over transitionDurationMillis whenever currentItemState changes;
        // it is decorative and hidden from accessibility.
        Crossfade(
            targetState = currentItemState,
            animationSpec = tween(transitionDurationMillis, easing = easing),
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .semantics { hideFromAccessibility() }
        ) { item ->
            AsyncImageWithPlaceholder(
                modifier = Modifier.fillMaxSize(),
                imageUrl = item.image,
                placeholder = { },
                contentDescription = "",
                surfaceStyle = SurfaceStyle.Remote,
                contentScale = ContentScale.Crop
            )
        }

        // Пейджер
        val density = LocalDensity.current
        // How much of each neighbouring card stays visible at the screen edge.
        val peek = if (tablet) 120.dp else ThemeValues.dimension.coverSpacing
        val systemBottomPadding = bottomSafeAreaHeight()

        // Верх блока с информацией в пикселях, 0 — ещё не измерен
        val imageTop = remember { mutableStateOf(0f) }

        // Space kept above the cover cards, used both as their top padding and in the page width
        // calculation.
        val imageTopPadding = systemBottomPadding + ThemeValues.dimension.topBarHeight

        // Gap subtracted between the bottom of a card and the top of the info block.
        val baseHorizontalPadText = if (tablet) {
            ThemeValues.dimension.paddingExtraLarge * 2
        } else {
            ThemeValues.dimension.paddingExtraLarge
        }

        // Page width is the card height available above the info block times 9/16. With the
        // block's top at 600dp, 100dp of top padding and a 24dp gap, the height is 476dp and the
        // width 267.75dp. Until imageTop is measured this works from 0; writing imageTop
        // afterwards recomposes with the real value.
        val imageAreaHeight = density.run {
            // Высота под картинку — от верхнего отступа до блока с информацией
            val heightDp: Dp =
                imageTop.value.toDp() - imageTopPadding - baseHorizontalPadText

            // Переводим Dp → Px, считаем в Px, и обратно в Dp
            val heightPx = heightDp.toPx()                 // Px (Float)
            val widthPx = heightPx * 0.5625f               // 9:16

            widthPx.toDp()
        }

        // Equal content padding on both sides centres the current page.
        val pageSide = (maxWidth - imageAreaHeight) / 2

        // Spacing makes a neighbour start peek before the right edge: it begins at pageSide +
        // width + (pageSide - peek) = maxWidth - peek. With maxWidth 400dp, width 268dp and peek
        // 16dp, pageSide is 66dp and spacing 50dp.
        val horizontalPadPager = pageSide - peek

        // beyondViewportPageCount = 2 keeps two extra pages composed on each side, so adjacent
        // cards exist before they scroll into view.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = pageSide),
            pageSize = PageSize.Fixed(imageAreaHeight),
            beyondViewportPageCount = 2,
            pageSpacing = horizontalPadPager,
            modifier = Modifier
                .semantics { isTraversalGroup = true }
        ) { page ->
            val logicalIndex = page % model.items.size
            // Every page maps to a real item through the modulo, so the large page count never
            // indexes past the list.
            val item = model.items[logicalIndex]

            Box(Modifier.fillMaxSize()) {
                // Each card reads the shared pagerState itself to derive its scale and dimming
                // from its distance to the current item.
                OriginalCoverImage(
                    image = item.image,
                    pageCount = model.items.size,
                    index = logicalIndex,
                    state = pagerState,
                    topPadding = imageTopPadding,
                    onClick = {
                        item.link?.let {
                            // A tap navigates only when the item has a link, wrapping its href as
                            // a WEB link; without a navigationListener nothing happens.
                            navigationListener?.handleItemLink(
                                itemModel = item, linkEntity = LinkModel(
                                    template = TemplateType.WEB.value, href = it.href
                                )
                            )
                        }
                    }
                )
            }
        }

        // Measurement pass: while imageTop is 0, a block built from a default item is laid out but
        // draws nothing and is hidden from accessibility, only to record its top edge in the
        // parent. Once a non-zero top is recorded, the real block for currentItemState takes its
        // place.
        if (imageTop.value == 0f) {
            // Невидимый замер: верх блока с информацией задаёт размер страниц пейджера
            BottomInfoContainer(
                pagerState = pagerState,
                currentItem = OriginalItemModel.createDefault(),
                navigationListener = navigationListener,
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        imageTop.value = coordinates.boundsInParent().top
                    }
                    .drawWithContent { }
                    .semantics { hideFromAccessibility() }
            )
        } else {
            // Merging descendants under an assertive live region makes accessibility services
            // announce the block as one unit when the current item's text changes.
            BottomInfoContainer(
                pagerState = pagerState,
                currentItem = currentItemState,
                navigationListener = navigationListener,
                modifier = Modifier.semantics(mergeDescendants = true) {
                    liveRegion = LiveRegionMode.Assertive
                }
            )
        }

        // Индикатор страниц (только если карточек > 1)
        if (model.items.size > 1) {

            // Tablets lift the dots further above the system bar inset.
            val dotsBottomPadding =
                if (LocalContext.current.isTablet()) ThemeValues.dimension.paddingExtraLarge else ThemeValues.dimension.paddingSmall

            // Bottom system-bar inset in dp, so the indicator clears the navigation bar.
            val systemNavBottomPadding =
                with(LocalDensity.current) { WindowInsets.systemBars.getBottom(this).toDp() }

            // Auto-scroll uses the section's sliderDelay, or 5000 ms when it is null.
            PageIndicator(
                pagerState = pagerState,
                pageCount = model.items.size,
                autoScrollDelay = model.sliderDelay ?: AUTO_SCROLL_DELAY_MS,
                modifier = Modifier
                    .padding(
                        bottom = systemNavBottomPadding + dotsBottomPadding
                    )
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Drives CarouselIndicator from the same PagerState, so the dots and auto-scroll follow the
 * slider's page. isResumed starts false, which turns auto-scroll on. It is handed to the indicator
 * as userInteracted, and auto-scroll stays on only while it remains false.
 */
@Composable
fun PageIndicator(
    pagerState: PagerState,
    pageCount: Int,
    autoScrollDelay: Long,
    modifier: Modifier = Modifier
) {
    val isResumed = remember { mutableStateOf(false) }
    // True in right-to-left layouts, where the indicator is mirrored.
    val layoutDirection = LocalLayoutDirection.current == LayoutDirection.Rtl

    // selectedIndex folds the endless page number back to a dot index, the same way the slider
    // maps pages to items.
    CarouselIndicator(
        modifier = modifier
            .thenIf(layoutDirection) { mirror() }
            .widthIn(max = 574.dp)
            .height(ThemeValues.dimension.spacingSmall)
            .fillMaxWidth(),
        count = pageCount,
        autoScroll = !isResumed.value,
        selectedIndex = pagerState.currentPage % pageCount,
        interval = autoScrollDelay,
        scrollDuration = 500,
        reverseLayout = false,
        pagerState = pagerState,
        userInteracted = isResumed
    )
}

/**
 * Shows the current item's title (up to two lines), description (up to three) and play and trailer
 * buttons, bottom-centred in the parent box and at most 574dp wide. It takes a whole item rather
 * than a page, so its content changes only once the caller's currentItemState does.
 */
@Composable
fun BoxScope.BottomInfoContainer(
    pagerState: PagerState,
    currentItem: OriginalItemModel,
    navigationListener: NavigationListener?,
    modifier: Modifier = Modifier
) {
    val isTablet = LocalContext.current.isTablet()
    // Блок гаснет, пока страница смещена от покоя
    val alpha = remember {
        // The block fades fast during a drag: the offset fraction times 5, clamped to 0..1, so 0.1
        // gives alpha 0.5 and 0.2 or more hides it. Reading the value inside graphicsLayer updates
        // the layer without recomposing the column.
        derivedStateOf { 1f - (abs(pagerState.currentPageOffsetFraction) * 5f).coerceIn(0f, 1f) }
    }

    Column(
        modifier
            .align(Alignment.BottomCenter)
            .wrapContentHeight()
            .padding(bottom = 62.dp)
            .widthIn(max = 574.dp)
            .graphicsLayer { this.alpha = alpha.value },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = currentItem.title,
            style = ThemeValues.typography.titleMediumBold,
            color = Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = ThemeValues.dimension.paddingMedium,
                    end = ThemeValues.dimension.paddingMedium,
                    bottom = if (isTablet) ThemeValues.dimension.paddingMedium else ThemeValues.dimension.paddingSmall
                )
                .align(Alignment.CenterHorizontally)
        )

        // A null description still yields an empty text that keeps its padding.
        Text(
            text = currentItem.description.orEmpty(),
            style = ThemeValues.typography.bodyLightNormal,
            color = Color.White,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    horizontal = ThemeValues.dimension.paddingMedium
                )
                .padding(
                    bottom = ThemeValues.dimension.run {
                        if (isTablet) spacingLarge else paddingMedium
                    }
                )
                .align(Alignment.CenterHorizontally)
        )

        // The row keeps the button height even when neither button is present. Each present button
        // has weight 1, so one button fills the row and two share it equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeValues.dimension.paddingMedium)
                .padding(bottom = if(isTablet) 70.dp else 40.dp)
                .height(ThemeValues.dimension.buttonHeight),
            horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall)
        ) {
            // Play appears only when the item has a link and navigates to its href as a WEB link,
            // as a card tap does.
            currentItem.link?.let {
                OlympicButton(
                    modifier = Modifier.weight(1f).focusHighlight(),
                    text = translatedString(id = "originals_play"),
                    iconKey = IconCode.Play.code,
                    enabled = true,
                    colors = ThemeValues.colors.primaryButtonColors(),
                    onClick = {
                        navigationListener?.handleItemLink(
                            itemModel = currentItem, linkEntity = LinkModel(
                                template = TemplateType.WEB.value, href = it.href
                            )
                        )
                    },
                )
            }

            // Trailer appears only when trailerHref is set and passes it directly as the href.
            currentItem.trailerHref?.let {
                OlympicButton(
                    modifier = Modifier.weight(1f),
                    text = translatedString(id = "originals_trailer"),
                    enabled = true,
                    colors = ThemeValues.colors.buttonOnSurfaceColors(),
                    onClick = {
                        navigationListener?.handleItemLink(
                            itemModel = currentItem, linkEntity = LinkModel(
                                template = TemplateType.WEB.value, href = it
                            )
                        )
                    },
                )
            }
        }
    }
}

/**
 * Draws one 9:16 cover card pinned to the top of its page. The card shrinks, fades, slides inward
 * and darkens as it moves away from the current item.
 */
@Composable
private fun BoxScope.OriginalCoverImage(
    image: ConfigurableImageUrl,
    pageCount: Int,
    index: Int,
    state: PagerState,
    modifier: Modifier = Modifier,
    topPadding: Dp = 0.dp,
    onClick: () -> Unit
) {
    // Compared against the logical index, so distance is measured in items, not raw pages.
    val currentIndex = state.currentPage % pageCount

    val isTab = LocalContext.current.isTablet()

    // Distance from rest as 0..-1: both terms are clamped to non-positive values, and minOf keeps
    // the larger magnitude. For the current card at fraction 0.3 this gives -0.3; for the next
    // item at fraction 0.3 it gives min(0, -0.7) = -0.7; cards two or more items away get -1.
    val pageOffset =
        minOf(
            (index - currentIndex - state.currentPageOffsetFraction)
                .coerceIn(-1f, 0f),    // левый сосед 0..-1
            (currentIndex - index + state.currentPageOffsetFraction)
                .coerceIn(-1f, 0f)     // правый сосед 0..-1
        )

    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Sets which way the shrunk card shifts. The current card follows the sign of its offset
    // fraction; a neighbour points toward the current item, +1 for lower indices and -1 for higher
    // ones.
    val base = when (index) {
        currentIndex -> state.currentPageOffsetFraction.sign        // текущая карточка
        else         -> sign((currentIndex - index).toFloat())     // соседи
    }

    // Flipped in RTL, where the pager lays pages out in reverse order.
    val direction = if (isRtl) -base else base

    // Card top is topPadding plus a margin that is larger on tablets.
    val topOffset = topPadding + if(isTab) {
        ThemeValues.dimension.paddingExtraLarge
    } else {
        ThemeValues.dimension.paddingMedium
    }

    // aspectRatio with matchHeightConstraintsFirst takes the available height and derives the 9:16
    // width from it.
    AsyncImageWithPlaceholder(
        modifier = modifier.align(Alignment.TopCenter)
            .padding(top = topOffset, bottom = ThemeValues.dimension.coverSpacing)
            .aspectRatio(0.5625f, matchHeightConstraintsFirst = true)
            .clickable(onClick = { onClick() })
            .graphicsLayer {
                // Scale runs from 1 at rest to 0.45 a full item away; at distance 0.7 it is 0.45 +
                // 0.55 × 0.3 = 0.615. Alpha reuses the same value.
                scaleX = lerp(
                    start = 0.45f,
                    stop = 1.0f,
                    fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                )
                scaleY = scaleX
                alpha = scaleX
                // Scaling is about the centre, so each side moves in by width × (1 − scale) / 2.
                // Shifting by that amount toward the current item keeps the card's inner edge in
                // place; with width 268 and scale 0.615 the shift is about 51.6.
                translationX += (size.width * (1f - scaleX) / 2) * direction
            }
            .drawWithContent {         // гасим соседа
                drawContent()
                // The overlay is drawn after the image, ranging from no black at rest to 40% black
                // a full item away. SrcAtop limits it to pixels the image already drew.
                val dim = lerp(
                    0.40f, 0f,
                    1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                )
                drawRect(Color.Black.copy(alpha = dim), blendMode = BlendMode.SrcAtop)
            }
            .clip(RoundedCornerShape(ThemeValues.dimension.paddingMedium))
            .shadow(
                elevation = 20.dp,
                shape = RoundedCornerShape(ThemeValues.dimension.paddingMedium),
                clip = true
            ),
        imageUrl = image,
        placeholder = {
            orientation = ImageOrientation.Portrait
        },
        contentDescription = "",
        surfaceStyle = SurfaceStyle.Remote,
        contentScale = ContentScale.Fit
    )
}
