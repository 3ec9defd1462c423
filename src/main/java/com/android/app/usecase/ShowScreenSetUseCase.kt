/*
 * Fetches the config first and, only when that succeeds, asks the repository to show the given
 * screen set, wrapping its results in Either. A config error is emitted as the result, and any
 * thrown error becomes Either.Error, so failures arrive as values rather than ending the stream.
 */
package com.android.app.usecase

import com.android.app.entity.ScreenSetEntity
import com.android.app.repository.UserRepository
import com.renrovo.android.feed.usecase.GetConfigUseCase
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class ShowScreenSetUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val userRepository: UserRepository
) : UseCase<ShowScreenSetUseCase.Params, Either<Boolean>>(schedulerProvider) {

    override fun buildObservable(params: Params): Observable<Either<Boolean>> {
        // switchMap drops a pending screen-set call whenever the config emits again, so only the
        // latest config result is followed.
        return getConfigUseCase
            .execute(GetConfigUseCase.a_2(false))
            .switchMap { configResult ->
                when (configResult) {
                    is Either.Success -> {
                        val config = configResult.a()
                        userRepository.showScreenSet(params.screenSetEntity).map {
                            Either.a.b(it)
                        }
                    }

                    is Either.Error -> Observable.just(configResult)
                }
            }
            .onErrorReturn { Either.Error(it) }
    }

    data class Params(val screenSetEntity: ScreenSetEntity)
}
