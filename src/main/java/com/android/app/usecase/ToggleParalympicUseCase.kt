/*
 * Hands the default Paralympic flag from Params to the repository's toggle call and emits its
 * Boolean results unchanged; repository errors are not caught here.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class ToggleParalympicUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository
) : UseCase<ToggleParalympicUseCase.Params, Boolean>(schedulerProvider) {

    override fun buildObservable(params: Params): Observable<Boolean> =
        userRepository.toggleParalympic(params.defaultParalympicFlag)

    /**
     * The flag is passed through as given and is used only by the repository's toggle.
     */
    data class Params(val defaultParalympicFlag: Boolean)
}
