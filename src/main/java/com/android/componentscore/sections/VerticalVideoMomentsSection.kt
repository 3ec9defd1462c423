/*
 * Renders a moments video section, showing a shimmer placeholder while the view model's state is
 * Loading and the real widget once it is Loaded. The public composable gets a BlazeWidgetViewModel
 * from LocalViewModelFactory, keyed by the model's widgetId, and hands it a creation lambda built
 * from the model. Content picks a widget style from the layout and builds a data source: loaded
 * ids when the model has recommendations and ids came back, labels otherwise. It then remembers a
 * state handler, which the grid or row view draws. Both branches show the section title above, but
 * only when the title is non-empty.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.LocalViewModelFactory
import com.android.componentscore.base.style.BlazePlayerStyle
import com.android.componentscore.base.style.PoppinsFonts
import com.android.componentscore.base.style.WidgetStyles
import com.android.componentscore.items.SectionTitle
import com.android.componentscore.uistate.SectionListState
import com.android.componentscore.viewmodel.BlazeWidgetViewModel
import com.android.coreui.ext.emptyToNull
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.VerticalVideoWscSection
import com.android.theme.ThemeValues
import com.ixsafen.blazesdk.data_source.BlazeAdvancedOrderType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.widgets.compose.grid.BlazeComposeMomentsWidgetGridView
import com.ixsafen.blazesdk.features.moments.widgets.compose.row.BlazeComposeMomentsWidgetRowView

/**
 * Draws the loaded widget, and emits nothing at all unless the model has labels or the loaded
 * state has ids. It also emits nothing when the loaded state says the section should be hidden,
 * even if data is present.
 */
@Composable
private fun Content(
    modifier: Modifier,
    model: VerticalVideoWscSection,
    fonts: PoppinsFonts,
    label: BlazeWidgetLabel,
    delegate: BlazeWidgetDelegate,
    loaded: SectionListState.Loaded,
) {

    val dim = ThemeValues.dimension

    if (model.labels.isNotEmpty() || loaded.ids.isNotEmpty()) {

        if (loaded.shouldBeHidden) return

        val style = BlazePlayerStyle.momentPlayer(
            fonts = fonts,
            alternate = ThemeValues.darkMode
        )

        // Only the grid layout gets the grid style. The row layout and every other layout get the
        // rectangular style, so an unknown layout renders like a row.
        val layout = when (model.layout) {
            OlySectionLayout.VerticalVideosMomentsRowLayout -> {
                WidgetStyles.rectangular(
                    fonts = fonts,
                    areRingsAnimated = model.animatedThumbnail
                )
            }

            OlySectionLayout.VerticalVideosMomentsGridLayout -> {
                WidgetStyles.grid(
                    fonts = fonts,
                    areRingsAnimated = model.animatedThumbnail
                )
            }

            else -> {
                // fallback to row layout
                WidgetStyles.rectangular(
                    fonts = fonts,
                    areRingsAnimated = model.animatedThumbnail
                )
            }
        }

        // Keyed on layout alone, so the handler and its data source are built once per layout.
        // Later changes to loaded ids, label, delegate or player style leave the first handler in
        // place until the layout changes.
        val widgetViewModel = remember(layout) {

            // Ids are used only when both conditions hold. For example, hasRecommendation true
            // with an empty id list falls back to the label source. Only the label source is
            // capped by initialItemCount; the id source passes every loaded id.
            val widgetDataSource = if (model.hasRecommendation() && loaded.ids.isNotEmpty()) {
                BlazeDataSourceType.Ids(
                    loaded.ids,
                    model.orderType.toBlazeOrderType(),
                    if (model.liveFirst) BlazeAdvancedOrderType.LiveFirst else null
                )
            } else {
                BlazeDataSourceType.Labels(
                    label,
                    orderType = model.orderType.toBlazeOrderType(),
                    advancedOrderType = if (model.liveFirst) BlazeAdvancedOrderType.LiveFirst else null,
                    maxItems = model.initialItemCount
                )
            }

            BlazeComposeWidgetMomentsStateHandler(
                widgetId = model.widgetId,
                widgetLayout = layout,
                playerStyle = style,
                dataSourceType = widgetDataSource,
                widgetDelegate = delegate
            )
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (model.title.emptyToNull() != null) {
                SectionTitle(
                    modifier = Modifier.padding(horizontal = dim.horizontalPadding),
                    model = model
                )
            }

            // The grid view takes full width at its natural height. Every other layout, including
            // the fallback, gets a row fixed at 144dp tall.
            if (model.layout == OlySectionLayout.VerticalVideosMomentsGridLayout) {
                BlazeComposeMomentsWidgetGridView(
                    modifier = Modifier.fillMaxWidth(),
                    widgetMomentsStateHandler = widgetViewModel
                )
            } else {
                BlazeComposeMomentsWidgetRowView(
                        modifier = Modifier
                            .height(144.dp)
                            .fillMaxWidth(),
                        widgetMomentsStateHandler = widgetViewModel
                    )
            }
        }
    }
}

/**
 * Placeholder that mirrors Content's title rule and grid-or-row choice. It draws a disabled
 * carousel with no listener, using the row or grid model supplied by the Loading state.
 */
@Composable
private fun ShimmerContent(
    modifier: Modifier,
    model: VerticalVideoWscSection,
    loading: SectionListState.Loading,
) {

    val dim = ThemeValues.dimension

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (model.title.emptyToNull() != null) {
            SectionTitle(
                modifier = Modifier.padding(horizontal = dim.horizontalPadding),
                model = model
            )
        }

        CarouselSection(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            isEnabled = false,
            model = if (model.layout == OlySectionLayout.VerticalVideosMomentsGridLayout) {
               loading.sectionMomentGridModel
            } else {
                loading.sectionMomentRowModel
            },
            listener = null
        )
    }
}

/**
 * Entry point for the section. The default view model is obtained inside the composition, and its
 * current state value decides between the placeholder and the loaded widget.
 */
@Composable
fun VerticalVideoMomentsSection(
    modifier: Modifier,
    model: VerticalVideoWscSection,
    fonts: PoppinsFonts,
    viewModel: BlazeWidgetViewModel = run {
        // Keyed on model so the factory lambda keeps the same
        // identity across recompositions while the section stays the same.
        val createViewModel = remember(model) {
            createViewModel(model)
        }
        // The lookup key is widgetId, so two sections with the same widgetId ask the factory for
        // the same key.
        LocalViewModelFactory.current.obtainViewModel(
            modelClass = BlazeWidgetViewModel::class,
            key = model.widgetId,
            args = createViewModel
        )
    },
) {
    when (val state = viewModel.state.value) {
        is SectionListState.Loading -> {
            ShimmerContent(
                modifier = modifier,
                model = model,
                loading = state
            )
        }
        is SectionListState.Loaded -> {
            Content(
                modifier = modifier,
                model = model,
                fonts = fonts,
                label = viewModel.label,
                delegate = viewModel.delegate,
                loaded = state
            )
        }
    }
}

/**
 * Builds the creation lambda passed as factory args. It casts its untyped argument to
 * BlazeWidgetViewModel.Factory and creates the view model from the captured model, so a factory of
 * any other type throws ClassCastException at the cast.
 */
private fun createViewModel(
    model: VerticalVideoWscSection
): (Any) -> Any {
    return { factory -> (factory as BlazeWidgetViewModel.Factory).create(model) }
}
