/*
 * Builds one reusable composable that shows FilterContent with the mock daily schedule filter
 * configuration, no filters selected and callbacks that do nothing. The object wraps
 * FilterScreenContent in a composable lambda instance once and exposes it as composableLambda.
 * Each call of that block either skips the group or remembers two function references and then
 * runs FilterContent with the composer it was given.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.priritra.olympics.components.mocks.components.MockFilters2
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleAction

object ComposableSingletons {
    // Define a static composable block
    @Suppress("UNCHECKED_CAST")
    val composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 1801875205,
            tracked = false,
            block = FilterScreenContent
        ) as (Composer, Int) -> Unit
    object FilterScreenContent: (Composer, Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int) {
            // The body runs unless the low two bits of changed equal 2 and the composer is
            // skipping; in that case the whole group is skipped instead.
            if ((changed and 3) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(1801875205, changed, -1, "com.priritra.olympics.components.presentation.views.dailyschedule.screen.ComposableSingletons\$DailyScheduleFilterScreenKt.lambda\$1801875205.<anonymous> (DailyScheduleFilterScreen.kt:296)")
                }
                // Remember the no-op callbacks across recompositions
                composer.startReplaceGroup(1849434622)
                // On first composition rememberedValue returns Composer.Empty, so the reference is
                // stored; later recompositions get the same stored reference, so FilterContent
                // receives an unchanged callback.
                var onFilterChange = composer.rememberedValue()
                if (onFilterChange == Composer.Empty) {
                    onFilterChange = ::ignoreFilterChange
                    composer.updateRememberedValue(onFilterChange)
                }
                composer.endReplaceGroup()
                // A second group stores the dismiss callback the same way, independently of the
                // filter callback.
                composer.startReplaceGroup(1849434622)
                var onDismiss = composer.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    onDismiss = ::ignoreDismiss
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                // selectedFilters is empty, so the content starts with no filter selected.
                // FilterContent is reached through its composable lambda, invoked with this composer.
                val filterContent: @Composable () -> Unit = {
                    FilterContent(
                        dailyScheduleFilterConfig = MockFilters2.dailyScheduleFilter,
                        selectedFilters = listOf(),
                        onDailyScheduleFilterChange = onFilterChange as (DailyScheduleAction) -> Unit,
                        onDismiss = onDismiss as () -> Unit,
                    )
                }
                (filterContent as (Composer, Int) -> Unit)(
                    composer,
                    3504
                )
                // The trace is only ended when tracing is in progress, as with its start.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        /**
         * Ignoring the action means the selection never changes and stays empty.
         */
        private fun ignoreFilterChange(it: DailyScheduleAction) {

        }

        private fun ignoreDismiss() {

        }

    }

}
