package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Used with onErrorReturn, so a throwable ends the stream with one b_3 value instead of an error
 * signal.
 */
object ThrowableToErrorEither : Function<Throwable, b_2<FeedModel>> {
    override fun apply(throwable: Throwable): b_2<FeedModel> {
        return b_2.b_3(throwable)
    }
}
