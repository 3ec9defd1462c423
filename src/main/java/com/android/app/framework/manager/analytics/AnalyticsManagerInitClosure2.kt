/*
 * Each feed event gets a single lookup: take(1) reads only the next configuration emitted, which
 * is handed with the event to the mapping closure, and a stream error is turned into a result by
 * the second closure rather than propagated.
 */
package com.android.app.framework.manager.analytics

import com.android.app.ui.model.ConfigModel
import com.renrovo.android.feed.entity.b_2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Resolves a feed event's placeholders against the next configuration the manager's config manager emits.
 */
class AnalyticsManagerInitClosure2(val manager: AnalyticsManager) :
    Function<b_2, ObservableSource<handroix.arch.Either<Pair<ConfigModel, b_2>>>> {

    override fun apply(eventEntity: b_2): ObservableSource<handroix.arch.Either<Pair<ConfigModel, b_2>>> =
        manager.configManager.get().take(1)
            .map(AnalyticsManagerInitSpecialInlinedMapEitherClosure2x1(this, eventEntity))
            .onErrorReturn(AnalyticsManagerInitSpecialInlinedMapEitherClosure2x2)
}
