/*
 * Turns a video URL into a tokenized URL through the repository and emits Either values instead of
 * errors. An empty URL yields an error value at once; otherwise a timestamp suffix is added to the
 * request and double quotes are stripped from a successful reply.
 */
package com.android.app.usecase

import com.android.app.repository.TokenizeUrlRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class TokenizeVideoUrlUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val tokenizeUrlRepository: TokenizeUrlRepository
) : UseCase<TokenizeVideoUrlUseCase.Params, Either<String>>(schedulerProvider) {

    // Appends a timestamp query parameter so the request is not served from a cache.
    protected open fun getCacheBustingString(): String {
        val randomSeed = System.currentTimeMillis()
        return "&_=$randomSeed"
    }

    override fun buildObservable(params: Params): Observable<Either<String>> {
        return Observable.fromCallable {
            params.tokenizeUrl
        }.concatMap { encodedUrl ->
            if (encodedUrl.isEmpty())
                // An empty URL never reaches the repository.
                return@concatMap Observable.just(Either.a(RuntimeException("Empty Url")))
            // For currentTimeMillis 1234, the request is encodedUrl + "&_=1234".
            tokenizeUrlRepository.tokenize(encodedUrl + getCacheBustingString())
                .map {
                    when (it) {
                        is Either.Error -> it
                        is Either.Success -> Either.Success(it.a().replace("\"", ""))
                    }
                }
                .onErrorReturn { Either.a(it) }
        }
    }

    data class Params(val tokenizeUrl: String)
}
