package com.android.app.usecase

import com.android.app.repository.TokenizeUrlRepository
import handroix.arch.b_2
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.a_2
import io.reactivex.Observable
import javax.inject.Inject

open class TokenizeVideoUrlUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val tokenizeUrlRepository: TokenizeUrlRepository
) : a_2<TokenizeVideoUrlUseCase.Params, b_2<String>>(schedulerProvider) {

    // Appends a timestamp query parameter so the request is not served from a cache.
    protected open fun getCacheBustingString(): String {
        // Milliseconds since epoch, e.g. 1700000000000 gives "&_=1700000000000"; the leading
        // ampersand assumes the URL already has a query string.
        val randomSeed = System.currentTimeMillis()
        return "&_=$randomSeed"
    }

    override fun buildObservable(params: Params): Observable<b_2<String>> {
        return Observable.fromCallable {
            params.tokenizeUrl
        }.concatMap { encodedUrl ->
            if (encodedUrl.isEmpty())
                return@concatMap Observable.just(b_2.a(RuntimeException("Empty Url")))
            tokenizeUrlRepository.tokenize(encodedUrl + getCacheBustingString())
                .map {
                    when (it) {
                        is b_2.b_3 -> it
                        is b_2.c_2 -> b_2.c_2(it.a().replace("\"", ""))
                    }
                }
                .onErrorReturn { b_2.a(it) }
        }
    }

    data class Params(val tokenizeUrl: String)
}
