/*
 * Draws the landscape slider as an endless pager over a finite item list. The page count is fixed
 * at Short.MAX_VALUE, and each page maps to an item by page modulo item count. The settled item
 * drives a crossfading backdrop, and the pager pages are drawn over it. PagerBannerImage applies
 * the same modulo when it scales a banner.
 */
package com.android.componentscore.sections.fullscreenslider

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.easing
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.FullScreenSliderSection
import com.android.theme.ThemeValues

import kotlin.math.absoluteValue

/**
 * Fallback auto-scroll interval, used when the section gives no sliderDelay.
 */
private const val LANDSCAPE_AUTO_SCROLL_DELAY_MS = 5000L

/**
 * Tablet landscape layout: the blurred backdrop of the settled item behind a pager whose pages put
 * the banner next to the item's texts and buttons.
 */
@Composable
fun LazyItemScope.FullScreenSliderLandscape(
    model: FullScreenSliderSection,
    navigationListener: NavigationListener?,
    transitionDurationMillis: Int
) {
    // Starts at the multiple of the item count at or just below the middle, so the first page
    // shows item 0 with about 16k pages to swipe either way. With 3 items, 32767 / 2 = 16383 and
    // 16383 % 3 = 0, giving page 16383. With 4 items, 16383 % 4 = 3, giving page 16380. items must
    // not be empty, because both the modulo and items[0] need at least one.
    val pagerState = rememberPagerState(initialPage = Short.MAX_VALUE / 2 - Short.MAX_VALUE / 2 % model.items.size, pageCount = { Short.MAX_VALUE.toInt() })
    var currentItemState by remember { mutableStateOf(model.items[0]) }
    // Keyed on currentPage, so the backdrop item changes once per page change, not on every drag
    // frame. With 3 items, page 16384 gives item 1.
    LaunchedEffect(pagerState.currentPage) {
        currentItemState = model.items[pagerState.currentPage % model.items.size]
    }

    // fillParentMaxHeight, from the lazy item scope, makes the slider as tall as the list's
    // viewport. The maxHeight of these constraints is handed to every page.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .fillParentMaxHeight()
    ) {
        Crossfade(
            targetState = currentItemState,
            animationSpec = tween(transitionDurationMillis, easing = easing),
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            content = FullScreenSliderLandscapeSingletons.lambda1
        )

        val itemSpacing = ThemeValues.dimension.paddingExtraLarge
        // beyondViewportPageCount = 1 keeps one extra page composed on each side, so a neighbour
        // exists before it slides in.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 1,
            pageContent = LandscapePagerPageContent(model, maxHeight, pagerState, itemSpacing, navigationListener)
        )

        // With a single item no indicator is drawn, so the auto-scroll delay goes unused.
        if (model.items.size > 1) {
            PageIndicator(
                pagerState = pagerState,
                pageCount = model.items.size,
                autoScrollDelay = model.sliderDelay ?: LANDSCAPE_AUTO_SCROLL_DELAY_MS,
                modifier = Modifier
                    .padding(bottom = ThemeValues.dimension.paddingExtraLarge)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Landscape banner of a pager page, half the row wide at 16:9. It shrinks and fades as its page is
 * dragged away from the settled one, like the portrait cover.
 */
@Composable
internal fun PagerBannerImage(
    image: ConfigurableImageUrl,
    pageCount: Int,
    index: Int,
    state: PagerState,
    itemSpacing: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The raw page is reduced to an item index to compare with index. Only the current item's page
    // follows the drag; every other page stays fully shrunk.
    val currentIndex = state.currentPage % pageCount
    val distance = if (index == currentIndex) state.currentPageOffsetFraction.absoluteValue else 1f
    AsyncImageWithPlaceholder(
        modifier = modifier
            .padding(start = itemSpacing)
            .fillMaxWidth(0.5f)
            .aspectRatio(16f / 9f)
            .graphicsLayer {
                // Distance 0 gives full size and 1 gives 0.85. At an offset fraction of 0.4, the
                // scale is 1 − 0.15 × 0.4 = 0.94, and alpha takes the same value.
                scaleX = lerp(1f, 0.85f, distance.coerceIn(0f, 1f))
                scaleY = scaleX
                alpha = scaleX
            }
            .clip(RoundedCornerShape(ThemeValues.dimension.imageCornerRadius))
            .clickable(onClick = onClick),
        imageUrl = image,
        placeholder = { orientation = ImageOrientation.Landscape },
        contentDescription = "",
        surfaceStyle = SurfaceStyle.Remote,
        contentScale = ContentScale.Crop
    )
}
