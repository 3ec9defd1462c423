package com.android.app.usecase

import com.android.app.repository.NotificationsRepository
import handroix.arch.b_2
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.a_2
import io.reactivex.Observable
import javax.inject.Inject

open class EnableTopicSubscriptionUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val updateTerritoryTopicUseCase: UpdateTerritoryTopicUseCase,
    private val notificationsRepository: NotificationsRepository
): a_2<Unit, b_2<Boolean>>(schedulerProvider) {

    /**
     * Topic subscription is enabled first, and only after it emits is the territory topic updated.
     * The emitted result comes from the territory update.
     */
    override fun buildObservable(params: Unit): Observable<b_2<Boolean>> {
        return notificationsRepository.enableTopicSubscription()
            .concatMap {
                updateTerritoryTopicUseCase.execute(Unit)
            }
    }
}
