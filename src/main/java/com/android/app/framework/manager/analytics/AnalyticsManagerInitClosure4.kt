/*
 * Maps each AnalyticsEvent to exactly one Either: a configuration error passes through unchanged,
 * a type absent from the configuration becomes an error, and a found event is rebuilt as b_2 with
 * its parameters resolved. Errors thrown along the way are caught at the end and wrapped as errors
 * as well.
 */
package com.android.app.framework.manager.analytics

import com.android.app.framework.manager.TokyoPlaceholders
import com.renrovo.android.feed.entity.b_2
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Turns an app event into the configuration's event of its type, its placeholders resolved against the next
 * configuration and the event's dynamic parameters; an error when the configuration has no event of that type.
 */
class AnalyticsManagerInitClosure4(val manager: AnalyticsManager) :
    Function<AnalyticsEvent, ObservableSource<handroix.arch.Either<b_2>>> {

    override fun apply(event: AnalyticsEvent): ObservableSource<handroix.arch.Either<b_2>> =
        manager.configManager.get().take(1)
            .map { either ->
                when (either) {
                    is handroix.arch.Either.Error -> either
                    is handroix.arch.Either.Success -> {
                        val configModel = either.a()
                        // When several configured events share the id, the first in the map's
                        // iteration order is used.
                        val configEvent = configModel.environment.b().g().values.firstOrNull { it.b() == event.type.id }
                        if (configEvent == null) {
                            handroix.arch.Either.a.a(IllegalStateException("No event in the configuration: ${event.type.id}"))
                        } else {
                            // A dynamic parameter keyed by the raw configured value wins over
                            // resolution: for a value "{p.language}",
                            // dynamicParams["{p.language}"] is used if present, otherwise
                            // TokyoPlaceholders resolves it against the configuration.
                            val params = configEvent.d().mapValues { (_, value) ->
                                event.dynamicParams[value] ?: TokyoPlaceholders.resolve(manager.context, configModel, value)
                            }
                            handroix.arch.Either.a.b(b_2(configEvent.b(), configEvent.c(), configEvent.e(), params.toMutableMap()))
                        }
                    }
                }
            }
            .onErrorReturn { handroix.arch.Either.a.a(it) }
}
