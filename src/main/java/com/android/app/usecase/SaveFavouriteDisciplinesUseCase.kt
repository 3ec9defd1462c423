/*
 * Stores the favourite discipline list and updates discipline notifications only for the entries
 * that changed, compared by the values their g() returns. After the preferences arrive, the
 * repository save runs first, then every added discipline is set to the topic-subscription flag,
 * then every removed one is switched off; concatMap keeps these stages in order. The whole pass
 * ends with a single Either.a.b(true) regardless of what the notification calls return.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import com.android.app.entity.NotificationsEntity
import com.renrovo.android.feed.entity.n

import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class SaveFavouriteDisciplinesUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                          private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
                                                          val userRepository: UserRepository,
                                                          val saveDisciplineNotificationsUseCase: SaveDisciplineNotificationsUseCase
) : UseCase<SaveFavouriteDisciplinesUseCase.Params, Either<Boolean>>(schedulerProvider) {

    override fun buildObservable(params: Params): Observable<Either<Boolean>> {
        return getAppPreferencesUseCase.execute(Unit)
                .concatMap { appPreference ->
                    val newFavoriteDisciplines = params.favDisciplines.map { it.g() }
                    val previousFavoriteDisciplines = appPreference.favouriteDisciplines

                    userRepository.setFavoriteDisciplines(params.favDisciplines)
                            .concatMap {
                                // Enable notifications for newly added favourites
                                val addedFavoriteDisciplines = newFavoriteDisciplines.filter { !previousFavoriteDisciplines.contains(it) }
                                // Example: previous [A, B] and new [B, C] give added [C] and
                                // removed [A]; B is untouched, and a key with no item in
                                // allDisciplines gets no notification call.
                                params.allDisciplines
                                        .filter { addedFavoriteDisciplines.contains(it.g()) }
                                        .let { Observable.fromIterable(it) }
                                        .concatMap {
                                            val newStatus = NotificationsEntity(appPreference.isTopicSubscriptionEnabled)
                                            saveDisciplineNotificationsUseCase.execute(
                                                    SaveDisciplineNotificationsUseCase.Params(it, newStatus))
                                        }.toList().toObservable()
                            }.concatMap {
                                // Disable notifications for favourites that were removed
                                val removedFavoriteDisciplines = previousFavoriteDisciplines.filter { !newFavoriteDisciplines.contains(it) }
                                // The previous stage's toList emits once, even when the list is
                                // empty, so removals run once after all additions have finished.
                                params.allDisciplines
                                        .filter { removedFavoriteDisciplines.contains(it.g()) }
                                        .let { Observable.fromIterable(it) }
                                        .concatMap {
                                            val previousStatus = NotificationsEntity(false)
                                            saveDisciplineNotificationsUseCase.execute(
                                                    SaveDisciplineNotificationsUseCase.Params(it, previousStatus))
                                        }.toList().toObservable()
                            }
                }
                .map { Either.a.b(true) }
    }

    /**
     * Both lists are used as given; duplicate items in allDisciplines each receive their own
     * notification call.
     */
    data class Params(val favDisciplines: List<n>, val allDisciplines: List<n>)
}
