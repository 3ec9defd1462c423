/*
 * Draws one schedule table node by choosing a composable from the runtime type of
 * node.scheduleInfo: a day header, an event row, a custom view or an ad. Event rows then pick a
 * parent, standalone or child row from their unit schedule model, with taps wired to
 * ScheduleBySessionViewModel. Custom and ad rows are drawn by ScheduleAdViewManager from the node
 * id.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.EventItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleAdvItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleCustomItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleHeaderItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleAdViewManager
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.ScheduleBySessionViewModel
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItem
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItemParent
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItemChild
import com.priritra.olympics.components.presentation.views.dailyschedule.components.DayHeaderItem
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Renders one row of the expandable schedule table; the row's look depends only on the runtime
 * type of node.scheduleInfo.
 */
@Suppress("LongMethod")
internal class ScheduleBySessionNodeContent(
    private val hideDayHeader: Boolean,
    private val viewModel: ScheduleBySessionViewModel,
    private val viewManager: ScheduleAdViewManager
) : @Composable (ScheduleExpandableTableUiModel, Int) -> Unit {

    @Composable
    override fun invoke(node: ScheduleExpandableTableUiModel, index: Int) {
        // Every call emits one Column, which stays empty when the header is hidden or scheduleInfo
        // matches no branch.
        Column {
            // Smart casts on node.scheduleInfo let each branch read type-specific fields without
            // explicit casts.
            if (node.scheduleInfo is ScheduleHeaderItem) {
                if (!hideDayHeader) {
                    // localDate is expected as yyyy-MM-dd text, and the full label below parses
                    // the same string a second time.
                    val parsedDate = DateUtils.parseDate(node.scheduleInfo.localDate, "yyyy-MM-dd")
                    // Both labels use the configured locale: the short one follows the localized
                    // LABEL_DATE_DAY_MONTH_MOBILE pattern, the full one the fixed "MMMM dd"
                    // pattern with orEmpty turning null into an empty string, and weekday is
                    // always blank.
                    DayHeaderItem(
                        formattedDay = DateUtils.formatByKey(parsedDate, UiLabelKey.LABEL_DATE_DAY_MONTH_MOBILE, ServiceLocator.componentsConfig.language.locale),
                        formattedDayFull = DateUtils.formatDate(DateUtils.parseDate(node.scheduleInfo.localDate, "yyyy-MM-dd"), "MMMM dd", ServiceLocator.componentsConfig.language.locale).orEmpty(),
                        weekday = "",
                    )
                }
            } else if (node.scheduleInfo is EventItem) {
                // Only ParentScheduleUiModel, LonelyScheduleUiModel and ChildScheduleUiModel draw
                // anything. Each routes row taps to showEntityPreview, the contextual menu to
                // showEntityDetails and the my-schedule control to emitEntityUpdate. Only the
                // parent row has an expansion tap, which sends its id and current isExpanded to
                // toggleScheduleItem.
                when (val unitSchedule = (node.scheduleInfo as EventItem).unitScheduleUiModel) {
                    is ParentScheduleUiModel -> UnitScheduleItemParent(
                        model = unitSchedule,
                        isChild = node.isExpanded,
                        isLiveChild = true,
                        tapOnScheduleRow = viewModel::showEntityPreview,
                        tapOnExpansion = { viewModel.toggleScheduleItem(unitSchedule.id, node.isExpanded) },
                        tapOnMySchedule = viewModel::emitEntityUpdate,
                        tapOnScheduleRowContextualMenu = viewModel::showEntityDetails
                    )
                    is LonelyScheduleUiModel -> UnitScheduleItem(
                        model = unitSchedule,
                        isBookmarked = unitSchedule.isBookmarked,
                        isCompact = true,
                        tapOnScheduleRow = viewModel::showEntityPreview,
                        tapOnScheduleRowContextualMenu = viewModel::showEntityDetails,
                        tapOnMySchedule = viewModel::emitEntityUpdate,
                    )
                    is ChildScheduleUiModel -> UnitScheduleItemChild(
                        model = unitSchedule,
                        isExpanded = unitSchedule.isBookmarked,
                        isCompact = true,
                        tapOnScheduleRow = viewModel::showEntityPreview,
                        tapOnScheduleRowContextualMenu = viewModel::showEntityDetails,
                        tapOnMySchedule = viewModel::emitEntityUpdate,
                    )
                }
            } else if (node.scheduleInfo is ScheduleCustomItem) {
                // Custom rows carry no data here; the view manager builds them from node.id alone.
                viewManager.GenerateCustomView(node.id)
            } else if (node.scheduleInfo is ScheduleAdvItem) {
                // Ads are also looked up by node.id; any other scheduleInfo type falls through all
                // branches.
                viewManager.GenerateAdv(node.id)
            }
        }
    }
}
