/*
 * Turns on topic subscription in the notifications repository, then runs the territory topic
 * update after each emission of that call. Callers receive the Either<Boolean> from the update,
 * not from the enabling call.
 */
package com.android.app.usecase

import com.android.app.repository.NotificationsRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class EnableTopicSubscriptionUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val updateTerritoryTopicUseCase: UpdateTerritoryTopicUseCase,
    private val notificationsRepository: NotificationsRepository
): UseCase<Unit, Either<Boolean>>(schedulerProvider) {

    override fun buildObservable(params: Unit): Observable<Either<Boolean>> {
        return notificationsRepository.enableTopicSubscription()
            .concatMap {
                updateTerritoryTopicUseCase.execute(Unit)
            }
    }
}
