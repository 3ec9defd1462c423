/*
 * Presents a ThemeMode flow as an AppMode flow; each collect call collects the source flow and
 * wraps the downstream collector in AppModeMapCollector, so every value is converted.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.ThemeMode
import com.android.theme.AppMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppModeMappedFlow(private val flow: Flow<ThemeMode>) : Flow<AppMode> {
    override suspend fun collect(collector: FlowCollector<AppMode>) {
        flow.collect(
            collector = AppModeMapCollector(collector)
        )
    }
}
