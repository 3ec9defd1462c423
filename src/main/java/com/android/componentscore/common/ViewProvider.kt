/*
 * Lets composables obtain UI for feeds, sections, items, the search item, the top navigation bar
 * and styled wrappers without depending on a concrete implementation. The implementation is read
 * from LocalViewProvider, and DefaultViewProvider is the fallback when nothing is provided. Most
 * members return a composable lambda that the caller invokes later inside composition.
 * provideStyle is the exception: it emits its UI directly around a content slot. Default argument
 * values are declared here and apply to calls made through this interface. Overriding members
 * cannot redeclare them, so implementations receive whatever the caller or these defaults supply.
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

/**
 * Interface for the view provider.
 */
interface ViewProvider {

    /**
     * Provides wrapper for feed section.
     */
    fun provideFeedBasedTemplate(
        modifier: Modifier,
        sections: List<SectionModel>,
        template: String,
        listState: LazyListState,
        hazeState: HazeState,
        composeListener: NavigationListener,
        contentPadding: PaddingValues,
        scrollToTop: State<String>? = null,
        nestingLevel: NestingLevel
    ): @Composable () -> Unit

    /**
     * Provides visual wrapper for different style.
     */
    @Composable
    fun provideStyle(
        title: String?,
        style: String,
        isEnabled: Boolean,
        isSelected: Boolean,
        content: @Composable () -> Unit
    )


    /**
     * Provides different [SectionModel] type of components
     */
    fun provideSection(
        modifier: Modifier,
        isTablet: Boolean,
        model: SectionModel,
        listener: NavigationListener?,
        lazyScope: LazyItemScope? = null,
        animationData: AnimationData? = null
    ): @Composable () -> Unit

    /**
     * Unlike provideSearchItem and provideItem, this is not composable, so it can be called
     * outside composition. Only the returned lambda must run inside composition. buttonOffset is a
     * MutableState, so both the caller and the implementation can read and write the same offset.
     * A write to it triggers recomposition of any readers.
     */
    fun provideNavigationBar(
        state: TopNavigationBarState,
        modifier: Modifier = Modifier,
        onButtonClick: (LinkItem) -> Unit,
        buttonOffset: MutableState<Offset>
    ): @Composable () -> Unit

    /**
     * Provides "Search" item.
     */
    @Composable
    fun provideSearchItem(
        model: SearchItemModel,
        onItemClick: (SearchItemModel) -> Unit,
    ): @Composable () -> Unit

    /**
     * Provides different [BaseItem] types of components
     */
    @Composable
    fun provideItem(
        modifier: Modifier,
        itemModel: BaseItem,
        sectionModel: SectionModel,
        isHighlighted: Boolean,
        listener: NavigationListener?
    ): @Composable () -> Unit
}
