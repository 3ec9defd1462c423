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
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleViewManager
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.ScheduleBySessionViewModel
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItemLonely
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItemParent
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItemChild
import com.priritra.olympics.components.presentation.views.dailyschedule.components.DayHeaderItem
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Renders one row of the expandable schedule table; the row's look depends only on the runtime
 * type of node.scheduleData.
 */
@Suppress("LongMethod")
internal class ScheduleBySessionNodeContent(
    private val hideDayHeader: Boolean,
    private val viewModel: ScheduleBySessionViewModel,
    private val viewManager: ScheduleViewManager
) : @Composable (ScheduleExpandableTableUiModel<ScheduleItem>, Int) -> Unit {

    /**
     * The index parameter is never read; only the node decides what is drawn.
     */
    @Composable
    override fun invoke(node: ScheduleExpandableTableUiModel<ScheduleItem>, index: Int) {
        // Every branch emits into one Column, so a hidden header or an unmatched item type still
        // yields an empty Column.
        Column {
            // Smart casts on node.scheduleData let each branch read type-specific fields without
            // explicit casts.
            if (node.scheduleData is ScheduleHeaderItem) {
                // When hideDayHeader is true, header rows render nothing but still occupy their
                // slot in the list.
                if (!hideDayHeader) {
                    // localDate must be in yyyy-MM-dd form; the same string is parsed again for
                    // the subtitle below.
                    val parsedDate = DateUtils.parseDate(node.scheduleData.localDate, "yyyy-MM-dd")
                    // Title uses a localized label pattern and the subtitle uses "MMMM dd", e.g.
                    // "July 26"; a null subtitle becomes empty.
                    DayHeaderItem(
                        title = DateUtils.formatByKey(parsedDate, UiLabelKey.LABEL_DATE_DAY_MONTH_MOBILE, ServiceLocator.componentsConfig.localeSettings.locale),
                        subtitle = DateUtils.formatDate(DateUtils.parseDate(node.scheduleData.localDate, "yyyy-MM-dd"), "MMMM dd", ServiceLocator.componentsConfig.localeSettings.locale).orEmpty(),
                        "",
                    )
                }
            } else if (node.scheduleData is EventItem) {
                // Parent, lonely and child sessions share the same toggle, open and remove
                // callbacks, but only parents get a header click and expansion state.
                when (val unitSchedule = node.scheduleData.unitScheduleUiModel) {
                    is ParentScheduleUiModel -> UnitScheduleItemParent(
                        isCollapsable = true,
                        data = unitSchedule,
                        isExpanded = node.isExpanded,
                        onDetailsClicked = viewModel::showEntityPreview,
                        onHeaderClicked = { viewModel.toggleScheduleItem((node.scheduleData as EventItem).eventId, node.isExpanded) },
                        onScheduleMarked = viewModel::emitEntityUpdate,
                        onScheduleDeleted = viewModel::showEntityDetails
                    )
                    is LonelyScheduleUiModel -> UnitScheduleItemLonely(
                        isCollapsable = true,
                        data = unitSchedule,
                        startsWithHeader = unitSchedule.isBookmarked,
                        onDetailsClicked = viewModel::showEntityPreview,
                        onScheduleDeleted = viewModel::showEntityDetails,
                        onScheduleMarked = viewModel::emitEntityUpdate,
                    )
                    is ChildScheduleUiModel -> UnitScheduleItemChild(
                        isCollapsable = true,
                        data = unitSchedule,
                        startsWithHeader = unitSchedule.isBookmarked,
                        onDetailsClicked = viewModel::showEntityPreview,
                        onScheduleDeleted = viewModel::showEntityDetails,
                        onScheduleMarked = viewModel::emitEntityUpdate,
                    )
                }
            } else if (node.scheduleData is ScheduleCustomItem) {
                // Custom and advertising rows are built by the view manager from the node's
                // itemId, not from scheduleData.
                viewManager.generateCustomView(node.itemId)
            } else if (node.scheduleData is ScheduleAdvItem) {
                viewManager.generateAdv(node.itemId)
            }
        }
    }
}
