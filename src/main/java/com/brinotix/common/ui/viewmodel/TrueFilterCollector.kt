/*
 * Forwards a Boolean downstream only when it is true; false values are dropped without any signal.
 */
package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
