package com.android.app.ui.viewmodel

import com.android.app.ui.model.FeedModel
import handroix.arch.Either
import io.reactivex.functions.Function

/**
 * Used with onErrorReturn, so a throwable ends the stream with one Error value instead of an error
 * signal.
 */
object ThrowableToErrorEither : Function<Throwable, Either<FeedModel>> {
    override fun apply(throwable: Throwable): Either<FeedModel> {
        return Either.Error(throwable)
    }
}
