/*
 * Shows a stories widget from the SDK, fed by label-based content and styled according to the
 * section layout. The view model's state can hide the section. Otherwise an optional title is
 * drawn above either a grid or a fixed-height row. A state handler remembered per widget style
 * carries the player id, data source, styles and the view model's delegate to the widget view.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.style.BlazePlayerStyle
import com.android.componentscore.base.style.PoppinsFonts
import com.android.componentscore.base.style.WidgetStyles
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.items.SectionTitle
import com.android.componentscore.uistate.SectionListState
import com.android.componentscore.viewmodel.BlazeWidgetViewModel
import com.android.coreui.ext.emptyToNull
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.SectionSortOrder
import com.android.coreui.modelnew.sections.VerticalVideoWscSection
import com.android.theme.ThemeValues
import com.ixsafen.blazesdk.data_source.BlazeAdvancedOrderType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeOrderType
import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.widgets.compose.grid.BlazeComposeStoriesWidgetGridView
import com.ixsafen.blazesdk.features.stories.widgets.compose.row.BlazeComposeStoriesWidgetRowView
import java.util.UUID

/**
 * The default view model is keyed by model.widgetId, so each widget id gets its own instance
 * within the owner.
 */
@Composable
fun VerticalVideosStorySection(
    modifier: Modifier,
    model: VerticalVideoWscSection,
    fonts: PoppinsFonts,
    viewModel: BlazeWidgetViewModel = viewModelWithFactory<BlazeWidgetViewModel, BlazeWidgetViewModel.Factory>(
        key = model.widgetId,
        create = { create(model) }

    ),
) {
    val sectionState = viewModel.state.value
    // Loading counts as not hidden, so the widget shows while loading; the when has no else, so
    // these are the only two states.
    val isShouldBeHidden = when (val state = sectionState) {
        is SectionListState.Loading -> false
        is SectionListState.Loaded -> state.shouldBeHidden
    }

    // Returning here emits nothing, so a section with no labels never renders.
    if (model.labels.isEmpty() || isShouldBeHidden) return

    // Remembered so the player id stays fixed across recompositions; a new id arises only when
    // this call enters the composition again.
    val playerId = remember { UUID.randomUUID().toString() }
    val playerStyle = BlazePlayerStyle.storiesPlayer(
        fonts = fonts,
        alternate = ThemeValues.darkMode
    )
    // The circles row and the grid get their own styles; every other layout falls back to the
    // rectangular style.
    val widgetStyle = when (model.layout) {
        OlySectionLayout.VerticalVideosStoryRowCirclesLayout -> {
            WidgetStyles.circular(fonts, model.animatedThumbnail)
        }

        OlySectionLayout.VerticalVideosStoryGridLayout -> {
            WidgetStyles.grid(fonts, model.animatedThumbnail)
        }

        else -> {
            WidgetStyles.rectangular(fonts, model.animatedThumbnail)
        }
    }
    // Keyed only on widgetStyle: the handler is rebuilt when the style changes, and later changes
    // to labels, order or item count leave it unchanged until then.
    val playerHandler = remember(widgetStyle) {
        val labels = viewModel.label
        val orderType = model.orderType.toBlazeOrderType()

        BlazeComposeWidgetStoriesStateHandler(
            widgetId = playerId,
            dataSource = BlazeDataSourceType.Labels(
                labels = labels,
                orderType = orderType,
                advancedOrderType = if (model.liveFirst) BlazeAdvancedOrderType.LiveFirst else null,
                maxItems = model.initialItemCount,
            ),
            storiesPlayerStyle = playerStyle,
            widgetStyle = widgetStyle,
            storiesDelegate = viewModel.delegate,
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a title that emptyToNull keeps non-null is drawn, inset by the theme's horizontal
        // padding.
        if (model.title.emptyToNull() != null) {
            SectionTitle(
                modifier = Modifier
                    .padding(horizontal = ThemeValues.dimension.horizontalPadding),
                model = model
            )
        }

        // The grid takes full width with no fixed height; all other layouts, including the circles
        // row, use a 144 dp row.
        if (model.layout == OlySectionLayout.VerticalVideosStoryGridLayout) {
            BlazeComposeStoriesWidgetGridView(
                modifier = Modifier.fillMaxWidth(),
                stateHandler = playerHandler
            )
        } else {

            BlazeComposeStoriesWidgetRowView(
                modifier = Modifier
                    .height(144.dp)
                    .fillMaxWidth(),
                stateHandler = playerHandler
            )
        }
    }
}

/**
 * Maps by constant name, so each SectionSortOrder needs a BlazeOrderType with the same name, or
 * valueOf throws IllegalArgumentException.
 */
fun SectionSortOrder.toBlazeOrderType(): BlazeOrderType =
    BlazeOrderType.valueOf(this.name)
