/*
 * Fallback ViewProvider in which every method yields UI that draws nothing. It is the value
 * LocalViewProvider supplies when no other provider is installed. Screens therefore still compose
 * without errors but stay empty until a real implementation is provided above them.
 */
package com.android.componentscore.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.NestingLevel
import com.android.coreui.model.SearchItemModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.SectionModel
import dev.chrisbanes.haze.HazeState

class DefaultViewProvider : ViewProvider {
    /**
     * Returns a fresh empty lambda. None of the feed arguments are read, so the sections, the list
     * state and the scroll-to-top signal have no effect.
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
    ): @Composable () -> Unit = {
        // Renders nothing
    }

    /**
     * Unlike the other members, this one emits directly rather than returning a lambda. Any UI
     * passed in through the content slot is dropped while this provider is active.
     */
    @Composable
    override fun provideStyle(
        title: String?,
        style: String,
        isEnabled: Boolean,
        isSelected: Boolean,
        content: @Composable (() -> Unit)
    ) {
        // Renders nothing; content is not invoked
    }

    /**
     * Ignores the lazy scope and the animation data, so no item animation or placement runs for
     * sections.
     */
    override fun provideSection(
        modifier: Modifier,
        isTablet: Boolean,
        model: SectionModel,
        listener: NavigationListener?,
        lazyScope: LazyItemScope?,
        animationData: AnimationData?
    ): @Composable () -> Unit = {
        // Renders nothing
    }

    /**
     * The click callback is never called and buttonOffset is never written, so a caller that reads
     * the offset keeps whatever value it already held.
     */
    override fun provideNavigationBar(
        state: TopNavigationBarState,
        modifier: Modifier,
        onButtonClick: (LinkItem) -> Unit,
        buttonOffset: MutableState<Offset>
    ): @Composable () -> Unit = {
        // Renders nothing
    }

    /**
     * Because this function is itself composable, it may only be called during composition. The
     * lambda it returns must also be invoked there.
     */
    @Composable
    override fun provideSearchItem(
        model: SearchItemModel,
        onItemClick: (SearchItemModel) -> Unit,
    ): @Composable () -> Unit {
        return {
            // Renders nothing
        }
    }

    /**
     * Same contract as provideSearchItem: the function is composable, and the empty lambda it
     * returns ignores the highlight flag and the listener.
     */
    @Composable
    override fun provideItem(
        modifier: Modifier,
        itemModel: BaseItem,
        sectionModel: SectionModel,
        isHighlighted: Boolean,
        listener: NavigationListener?
    ): @Composable () -> Unit {
        return {
            // Renders nothing
        }
    }
}
