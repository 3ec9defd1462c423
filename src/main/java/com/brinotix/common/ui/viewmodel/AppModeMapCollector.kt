/*
 * Adapts an AppMode collector so it accepts ThemeMode values, converting each one with toAppMode
 * before forwarding it downstream.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.ThemeMode
import com.android.theme.AppMode
import kotlinx.coroutines.flow.FlowCollector

class AppModeMapCollector(private val collector: FlowCollector<AppMode>) : FlowCollector<ThemeMode> {
    override suspend fun emit(value: ThemeMode) {
        collector.emit(value.toAppMode())
    }
}
