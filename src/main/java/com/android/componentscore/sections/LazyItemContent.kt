/*
 * Renders one carousel cell by index. It looks up the item and builds a modifier that applies the
 * carousel width rule, a shared height and the default click binding. It then draws whatever the
 * view provider returns for that item.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.android.componentscore.common.ViewProvider
import com.android.componentscore.common.bindDefaultClick
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.coreui.modelnew.sections.SectionModel

class LazyItemContent(
    private val items: List<ContentItemModel>,
    private val isWidthConstrained: Boolean,
    private val measuredHeight: MutableState<Dp>,
    private val navigationListener: NavigationListener?,
    private val viewProvider: ViewProvider,
    private val section: SectionModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        val modifier = Modifier
            .carouselWidthConstraint(item, isWidthConstrained)
            .height(measuredHeight.value)
            .bindDefaultClick(item, navigationListener)
        // provideItem returns a composable lambda that must be invoked here; the fourth argument,
        // true, is the isMeasurement flag that MeasureMaxHeightContent sets to false.
        viewProvider.provideItem(modifier, item, section, true, navigationListener).invoke()
    }
}
