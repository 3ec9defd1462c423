/*
 * Shows a vertical video carousel section whose content follows the state of a
 * SectionStateViewModel. Only a loaded state with at least one item renders a CarouselSection,
 * while loading, error and empty loaded states leave the box empty. Item links go first to the
 * caller's navigation listener and are then bound in the view model. The view model's reset is
 * passed to the lifecycle effect as its dispose callback.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.base.utils.LifecycleEffect
import com.android.componentscore.uistate.SectionState
import com.android.componentscore.viewmodel.SectionStateViewModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.VerticalVideoCarouselSection

@Composable
fun VerticalVideosSection(
    modifier: Modifier,
    sectionModel: VerticalVideoCarouselSection,
    isVisible: Boolean = false,
    navigationListener: NavigationListener? = null,
    viewModel: SectionStateViewModel = viewModelWithFactory<SectionStateViewModel, SectionStateViewModel.Factory>("vertical-videos-${sectionModel.hashCode()}") {
        // The view model is obtained under a key derived from the section model, and this lambda
        // builds it from the section model when the factory needs a new one.
        createViewModel(sectionModel, this)
    },
) {
    val state by viewModel.state

    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        when (val current = state) {
            is SectionState.Loaded -> {
                if (current.sectionModel.items.isNotEmpty()) {
                    // The carousel is enabled only when the caller marks the section visible, and
                    // isVisible defaults to false.
                    CarouselSection(
                        modifier = Modifier.wrapContentSize(),
                        isEnabled = isVisible,
                        model = current.sectionModel,
                        listener = object : NavigationListener {
                            // The wrapper binds every followed item in the view model, even when
                            // the caller passed no navigation listener.
                            override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
                                navigationListener?.handleItemLink(itemModel, linkEntity)
                                viewModel.bindItem(itemModel)
                            }
                        }
                    )
                }
            }
            is SectionState.Loading -> {
            }
            is SectionState.Error -> {
            }
        }
    }

    LifecycleEffect(onDispose = viewModel::reset)
}
/**
 * Runs inside the factory lambda with the factory as its receiver, so a new view model is built
 * from the same section model that forms its key.
 */
private fun createViewModel(
    sectionModel: VerticalVideoCarouselSection,
    factory: SectionStateViewModel.Factory,
): SectionStateViewModel = factory.create(sectionModel)
