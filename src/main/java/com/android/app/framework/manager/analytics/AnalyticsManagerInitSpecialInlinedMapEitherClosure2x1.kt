/*
 * Resolves the placeholders in an event entity against the current ConfigModel when the
 * configuration lookup succeeded. An Error passes through unchanged. On Success, each entry of
 * a()'s d() is rewritten with TokyoPlaceholders.resolve, and the result is returned as a pair with
 * the config.
 */
package com.android.app.framework.manager.analytics

import com.android.app.framework.manager.TokyoPlaceholders
import com.android.app.ui.model.ConfigModel
import com.renrovo.android.feed.entity.b_2
import io.reactivex.functions.Function

class AnalyticsManagerInitSpecialInlinedMapEitherClosure2x1(
    private val closure: AnalyticsManagerInitClosure2,
    private val eventEntity: b_2
) : Function<handroix.arch.Either<ConfigModel>,
        handroix.arch.Either<Pair<ConfigModel, b_2>>> {

    override fun apply(either: handroix.arch.Either<ConfigModel>):
            handroix.arch.Either<Pair<ConfigModel, b_2>> = when (either) {
        is handroix.arch.Either.Error -> {
            // Returned as it is, since its type is already the pair Either's type.
            either
        }
        is handroix.arch.Either.Success -> {

            val configModel = either.a()
            // Entries are rewritten on the object returned by a(), and that object becomes the
            // pair's second value.
            val eventCopy = eventEntity.a()

            eventCopy.d().forEach {
                eventCopy.f(
                    it.key,
                    TokyoPlaceholders.resolve(closure.manager.context, configModel, it.value)
                )
            }

            handroix.arch.Either.Success(configModel to eventCopy)
        }
    }
}
