package com.android.app.ui.viewmodel

import com.android.app.ui.model.SplashModel
import handroix.arch.b_2
import io.reactivex.functions.Function

object SplashViewModelLoadDataSpecialInlinedMapEitherClosure1x2 : Function<Throwable, b_2<SplashModel>> {
    /**
     * Converts a thrown error into an Either error, so the stream does not terminate.
     */
    override fun apply(t: Throwable) = b_2.a.a<SplashModel>(t)
}
