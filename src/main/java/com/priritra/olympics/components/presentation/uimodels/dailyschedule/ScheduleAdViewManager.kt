/*
 * Interleaves ad placeholder items into a list of schedule items and builds the placeholder and
 * locator items that ViewManager asks for. The generator's advInterval decides the layout. With
 * zero, the list is returned unchanged. If the list is shorter than the interval, one placeholder
 * is added at the end. Otherwise a placeholder follows every interval-th item that is not a
 * UiModel. Placeholder ids are "adv_" plus a number counted from 1.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.presentation.uimodels.UiModel
import com.priritra.olympics.components.presentation.uimodels.viewmanager.SetupItem
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewManager

class ScheduleAdViewManager(private val generator: ViewGenerator) : ViewManager<ScheduleItem>(generator) {

    override fun insertPlaceholders(initial: List<ScheduleItem>): List<ScheduleItem> {
        return when (generator.advInterval) {
            0 -> initial
            else -> {
                val output = mutableListOf<ScheduleItem>()
                when {
                    // For example, with an interval of 5 and 3 items, the result is those items
                    // and then adv_1 carrying the last item's date. An empty list yields only
                    // adv_1 with an empty date.
                    initial.size < generator.advInterval -> {
                        output.addAll(initial)
                        output.add(createPlaceholder(1, initial.lastOrNull()?.localDate))
                    }
                    else -> {
                        var phNumber = 0
                        var actualIndex = 0
                        initial.forEachIndexed { _, item ->
                            output.add(item)

                            // Only non-UiModel items count towards the ad interval
                            if (item !is UiModel) {
                                actualIndex += 1
                                // With an interval of 2 and items A, B, C, D, the result is A, B,
                                // adv_1, C, D, adv_2. A UiModel item is still copied but does not
                                // advance the count.
                                if (actualIndex % generator.advInterval == 0) {
                                    phNumber += 1
                                    output.add(createPlaceholder(phNumber, item.localDate))
                                }
                            }
                        }
                    }
                }
                output
            }
        }
    }

    /**
     * A null date becomes an empty string, and the Olympic day is left empty.
     */
    override fun createPlaceholder(number: Int, localDate: String?): ScheduleItem {
        return ScheduleAdvItem(
            id = "adv_$number",
            localDate = localDate.orEmpty(),
            olympicDay = ""
        )
    }

    /**
     * Takes its id and scroll flag from the SetupItem and handles the date like a placeholder
     * does.
     */
    override fun createLocatorView(item: SetupItem, localDate: String?): ScheduleItem {
        return ScheduleCustomItem(
            id = item.key,
            localDate = localDate.orEmpty(),
            olympicDay = "",
            scrollFlag = item.scrollFlag
        )
    }
}
