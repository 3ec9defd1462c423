/*
 * Passes on only the true values of a Boolean flow and drops every false, by wrapping downstream
 * collectors in TrueFilterCollector.
 */
package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredTrueFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            collector = TrueFilterCollector(collector)
        )
    }
}
