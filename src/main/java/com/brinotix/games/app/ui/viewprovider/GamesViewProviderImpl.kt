/*
 * Adapts the shared ViewProvider contract to games-specific composables, passing each call's
 * arguments through to one renderer. Most methods return a composable lambda instead of drawing,
 * so the caller chooses when and where it runs. The lambda captures the arguments of that call, so
 * new arguments need a new call. provideStyle differs: it composes at once and wraps the given
 * content.
 */
package com.brinotix.games.app.ui.viewprovider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.common.ViewProvider
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.NestingLevel
import com.android.coreui.model.SearchItemModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.SectionModel
import com.android.componentscore.items.SearchResultItem
import com.brinotix.componentsgames.sections.GamesTopNavigationBar

import dev.chrisbanes.haze.HazeState

class GamesViewProviderImpl : ViewProvider {
    /**
     * The returned lambda calls renderSection only when invoked, with the modifier, model,
     * listener, scope and animation data this call received.
     */
    override fun provideSection(
        modifier: Modifier,
        isTablet: Boolean,
        model: SectionModel,
        listener: NavigationListener?,
        lazyScope: LazyItemScope?,
        animationData: AnimationData?
    ): @Composable (() -> Unit) = {
        renderSection(modifier, isTablet, model, listener, lazyScope, animationData)
    }

    /**
     * This is called inside a composition rather than returned. The caller's content is handed to
     * StyledContent as its trailing content argument.
     */
    @Composable
    override fun provideStyle(
        themeKey: String?,
        style: String,
        isLargeDevice: Boolean,
        isLandscape: Boolean,
        content: @Composable (() -> Unit)
    ) {
        StyledContent(themeKey, style, isLargeDevice, isLandscape, content = content)
    }

    /**
     * nestingLevel moves to second place in the GamesFeedTemplateProvider call, so its argument
     * order differs from this signature.
     */
    override fun provideFeedBasedTemplate(
        modifier: Modifier,
        sections: List<SectionModel>,
        template: String,
        listState: LazyListState,
        hazeState: HazeState,
        composeListener: NavigationListener,
        contentPadding: PaddingValues,
        scrollToTop: State<String>?,
        nestingLevel: NestingLevel
    ): @Composable (() -> Unit) = {
        GamesFeedTemplateProvider(modifier, nestingLevel, sections, template, listState, hazeState, composeListener, contentPadding)
    }

    /**
     * buttonOffset is forwarded as the same MutableState object, so any value
     * GamesTopNavigationBar writes into it is seen by the caller.
     */
    override fun provideNavigationBar(
        state: TopNavigationBarState,
        modifier: Modifier,
        onButtonClick: ((LinkItem) -> Unit),
        buttonOffset: MutableState<Offset>
    ): @Composable (() -> Unit) = {
        GamesTopNavigationBar(state, modifier, onButtonClick, buttonOffset)
    }

    /**
     * onItemClick is forwarded unchanged, and SearchResultItem receives an empty trailing lambda.
     */
    @Composable
    override fun provideSearchItem(
        model: SearchItemModel,
        onItemClick: ((SearchItemModel) -> Unit)
    ): @Composable (() -> Unit) = {
        SearchResultItem(model, onItemClick) {}
    }

    /**
     * linkItemListener may be null and is forwarded as is, together with the item's section model.
     */
    @Composable
    override fun provideItem(
        modifier: Modifier,
        itemModel: BaseItem,
        sectionModel: SectionModel,
        isLargeScreenDevice: Boolean,
        linkItemListener: NavigationListener?
    ): @Composable (() -> Unit) = {
        GamesItemViewProvider(modifier, itemModel, sectionModel, isLargeScreenDevice, linkItemListener)
    }
}
