/*
 * Provides the top bar in two forms: an object with helpers that read a bar section's layout and
 * emblem, and composables that draw the bar through the view provider of the current composition.
 * A tapped link travels to the caller together with the bar's offset state.
 */
package com.android.componentscore.sections.top

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.TopNavigationBarState
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues

/**
 * Shares its name with the composable below: TopNavigationBar.isTransparent reaches this object,
 * while TopNavigationBar(state) calls the function. For a null model, isTransparent gives false
 * and getEmblem gives null.
 */
object TopNavigationBar {

    /**
     * A bar is transparent when its section uses one of the transparent layouts; content then
     * draws beneath it.
     */
    fun isTransparent(model: TopNavigationSection?): Boolean =
        model?.layout == OlySectionLayout.TopNavigationTransparentSectionLayout ||
            model?.layout == OlySectionLayout.TopNavigationTransparentLargeSectionLayout

    /**
     * The emblem that fits the current mode: the dark one in dark mode, the light one otherwise.
     */
    @Composable
    fun getEmblem(model: TopNavigationSection?): ConfigurableImageUrl? =
        if (ThemeValues.darkMode) model?.darkEmblem else model?.lightEmblem
}

/**
 * Draws the bar through the view provider of the composition; a tapped link is handed on with
 * the position the bar wrote into buttonOffset.
 */
@Composable
fun TopNavigationBar(
    state: TopNavigationBarState,
    modifier: Modifier? = null,
    onItemClick: ((Offset, LinkItem) -> Unit)? = null,
    buttonOffset: MutableState<Offset>? = null,
) {
    // Without a caller-supplied offset, a remembered one is used, so the bar always has a state to
    // write its position into.
    val offset = buttonOffset ?: remember { mutableStateOf(Offset.Zero) }
    // The offset is read when a tap happens, not at composition, so the click gets the latest
    // position. A null onItemClick makes taps do nothing. provideNavigationBar returns a
    // composable, which is invoked at once with ().
    LocalViewProvider.current.provideNavigationBar(
        state,
        modifier ?: Modifier,
        { item -> onItemClick?.invoke(offset.value, item) },
        offset
    )()
}

/**
 * The bar without click handling, for screens that only show a title and back button.
 */
@Composable
fun TopNavigationBarContent(
    topNavigationBarState: TopNavigationBarState,
    modifier: Modifier = Modifier,
) {
    TopNavigationBar(topNavigationBarState, modifier)
}
