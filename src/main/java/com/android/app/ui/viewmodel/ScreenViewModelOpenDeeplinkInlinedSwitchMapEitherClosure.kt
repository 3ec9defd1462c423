/*
 * Resolves a deeplink against the current config before it is opened. A config error passes
 * through. Otherwise tokyoFeedUrlResolver resolves from the config and link.g(), and each emitted
 * URL is handed to link.l before the deeplink is emitted.
 */
package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.TokyoDeeplink
import com.renrovo.android.feed.entity.r
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.functions.Function

class ScreenViewModelOpenDeeplinkInlinedSwitchMapEitherClosure(private val viewModel: ScreenViewModel, private val deeplink: TokyoDeeplink) : Function<Either<out ConfigModel>, Observable<out Either<TokyoDeeplink>>> {
    override fun apply(configModelEither: Either<out ConfigModel>): Observable<out Either<TokyoDeeplink>> {
        return when (configModelEither) {
            is Either.Error -> Observable.just(configModelEither)
            is Either.Success -> {
                val configModel = configModelEither.a()
                val link: r = deeplink.link

                viewModel.tokyoFeedUrlResolver
                    .resolverUrl(configModel.config, link.g())
                    .doOnNext { url ->
                        link.l(url)
                    }.doOnNext {
                        // link is the same object read from deeplink.link, so the emitted value is
                        // the caller's own TokyoDeeplink, changed in place.
                        deeplink.link = link
                    }.map { Either.a.b(deeplink) }
            }
        }
    }
}
