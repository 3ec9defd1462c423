/*
 * Resolves placeholders in tracker properties on the way out, emitting one map per call.
 */
package com.android.app.framework.manager.analytics.tracker

import android.content.Context
import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.TokyoPlaceholders
import handroix.arch.Either
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Runs before each Segment call: the placeholders still left in its properties are resolved against the
 * configuration the config manager emits next (unchanged when there is none).
 */
class SegmentMiddleware @Inject constructor(
    private val context: Context,
    private val configManager: ConfigManager
) {
    /**
     * take(1) ties each call to a single configuration; a configuration error and a failed stream
     * both hand back the original properties. Every value is passed to resolve, and the keys stay
     * as they are.
     */
    fun intercept(properties: Map<String, Any>): Observable<Map<String, Any>> =
        configManager.get().take(1).map { either ->
            when (either) {
                is Either.Success -> properties.mapValues { TokyoPlaceholders.resolve(context, either.a(), it.value) }
                is Either.Error -> properties
            }
        }.onErrorReturnItem(properties)
}
