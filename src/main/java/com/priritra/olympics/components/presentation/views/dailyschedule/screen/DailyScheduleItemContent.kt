/*
 * Chooses what to draw for one schedule row by checking the runtime type of the node's schedule
 * info. Day headers parse the node's date text once and show it in three formats. Event rows pick
 * a parent, child or standalone composable and wire them to the view model's preview, details,
 * update and toggle callbacks. Footers show an end-of-day label, and custom and ad rows are handed
 * to the ad view manager by node id. The node's expansion flag and the screen model's loading flag
 * are read on every call and passed down, so each recomposition reflects their current values.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.EventItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleAdViewManager
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleAdvItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleCustomItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleFooterItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleHeaderItem
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.presentation.views.dailyschedule.components.DayFooterItem
import com.priritra.olympics.components.presentation.views.dailyschedule.components.DayHeaderItem
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItem
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItemChild
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitScheduleItemParent
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel2
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Renders one row of the daily schedule list for the given table node.
 */
class DailyScheduleItemContent(
    private val uiModel: DailyScheduleScreenUiModel,
    private val viewModel: DailyScheduleViewModel2,
    private val scheduleAdViewManager: ScheduleAdViewManager
) {

    @Composable
    fun renderItem(node: ScheduleExpandableTableUiModel, index: Int) {
        // The column stacks each row with its optional trailing spacer, so the spacer sits below
        // the row rather than beside it.
        Column {
            when (val item = node.scheduleInfo) {
                is ScheduleHeaderItem -> {
                    // The localDate text must match the year-month-day pattern, and this one
                    // parsed value feeds all three header labels below.
                    val date = DateUtils.parseDate(item.localDate, "yyyy-MM-dd")
                    // The short label comes from a pattern looked up by key, and the full label
                    // uses the fixed full-month pattern. Both use the configured language's
                    // locale, while the weekday call is given no locale. The orEmpty turns a null
                    // from formatDate into an empty string.
                    DayHeaderItem(
                        formattedDay = DateUtils.formatByKey(
                            initialDate = date,
                            patternKey = UiLabelKey.LABEL_DATE_DAY_MONTH_ABBR_MOBILE,
                            locale = ServiceLocator.componentsConfig.language.locale
                        ),
                        formattedDayFull = DateUtils.formatDate(
                            date = date,
                            pattern = "MMMM dd",
                            locale = ServiceLocator.componentsConfig.language.locale
                        ).orEmpty(),
                        weekday = DateUtils.dayOfWeekName(date)
                    )

                    Spacer(modifier = Modifier.height(0.dp))
                }

                is EventItem -> {

                    // Binding the model here lets the child and standalone branches read
                    // isBookmarked without a cast. A model of any kind other than these three
                    // draws nothing in this branch.
                    when (val scheduleSessionItem = item.unitScheduleUiModel) {
                        is ParentScheduleUiModel -> {
                            // These arguments are positional, and their order differs from the
                            // child and standalone calls. The parent receives the expansion flag
                            // where the others receive a bookmark flag, and its callbacks run
                            // preview, toggle, update, then details.
                            UnitScheduleItemParent(
                                item.unitScheduleUiModel as ParentScheduleUiModel,
                                node.isExpanded,
                                uiModel.isLoading,
                                viewModel::showEntityPreview,
                                {
                                    // The toggle sends the parent's id together with its current
                                    // expansion state, so the view model gets the state as it was
                                    // before the toggle.
                                    viewModel.toggleScheduleItem(
                                        (item.unitScheduleUiModel as ParentScheduleUiModel).id,
                                        node.isExpanded
                                    )
                                },
                                viewModel::emitEntityUpdate,
                                viewModel::showEntityDetails
                            )
                        }

                        is ChildScheduleUiModel -> {
                            // The callback order here is preview, details, then update, which
                            // matches UnitScheduleItem below but not the parent.
                            UnitScheduleItemChild(
                                item.unitScheduleUiModel as ChildScheduleUiModel,
                                scheduleSessionItem.isBookmarked,
                                uiModel.isLoading,
                                viewModel::showEntityPreview,
                                viewModel::showEntityDetails,
                                viewModel::emitEntityUpdate
                            )
                        }

                        is LonelyScheduleUiModel -> {
                            UnitScheduleItem(
                                item.unitScheduleUiModel as LonelyScheduleUiModel,
                                scheduleSessionItem.isBookmarked,
                                uiModel.isLoading,
                                viewModel::showEntityPreview,
                                viewModel::showEntityDetails,
                                viewModel::emitEntityUpdate
                            )
                        }

                    }

                    // The spacer is added only when the item asks for bottom padding and the node
                    // is collapsed. An expanded node never gets it.
                    if (item.addPaddingBottom && !node.isExpanded) Spacer(
                        modifier = Modifier.height(0.dp)
                    )
                }

                is ScheduleFooterItem -> {
                    DayFooterItem(translation = UiLabelKey.DAILY_SCHEDULE_END_OF_OLYMPIC_DAY)
                    // Unlike event rows, the footer's spacer depends only on the item's padding
                    // flag and ignores the node's expansion state.
                    if (item.addPaddingBottom) Spacer(modifier = Modifier.height(0.dp))
                }

                is ScheduleCustomItem -> scheduleAdViewManager.GenerateCustomView(
                    node.id
                )

                is ScheduleAdvItem -> scheduleAdViewManager.GenerateAdv(node.id)
            }
        }
    }

}
