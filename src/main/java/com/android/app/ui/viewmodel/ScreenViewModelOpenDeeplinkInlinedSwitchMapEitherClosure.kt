package com.android.app.ui.viewmodel

import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.TokyoDeeplink
import com.renrovo.android.feed.entity.r
import handroix.arch.b_2
import io.reactivex.Observable
import io.reactivex.functions.Function

class ScreenViewModelOpenDeeplinkInlinedSwitchMapEitherClosure(private val viewModel: ScreenViewModel, private val deeplink: TokyoDeeplink) : Function<b_2<out ConfigModel>, Observable<out b_2<TokyoDeeplink>>> {
    override fun apply(configModelEither: b_2<out ConfigModel>): Observable<out b_2<TokyoDeeplink>> {
        return when (configModelEither) {
            is b_2.b_3 -> Observable.just(configModelEither)
            is b_2.c_2 -> {
                val configModel = configModelEither.a()
                val link: r = deeplink.link

                // Each resolved url is written into the link, and the link is set on the deeplink,
                // before the success result is emitted.
                viewModel.tokyoFeedUrlResolver
                    .resolverUrl(configModel.config, link.g())
                    .doOnNext { url ->
                        link.l(url)
                    }.doOnNext {
                        deeplink.link = link
                    }.map { b_2.a.b(deeplink) }
            }
        }
    }
}
