/*
 * Removes a discipline from the user's favourites and switches off its notifications. It reads the
 * config once, then reads app preferences once, and filters the discipline out of the favourite
 * list in memory. Next it asks the repository to delete the favourite, and finally it saves
 * disabled notifications for that discipline. Callers get Either<Boolean>, with thrown errors
 * folded into Either.Error.
 */
package com.android.app.usecase

import com.android.app.entity.NotificationsEntity
import com.android.app.repository.UserRepository
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.usecase.GetConfigUseCase
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DeleteFavouriteDisciplineUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val getConfigUseCase: GetConfigUseCase,
    val getAppPreferencesUseCase: GetAppPreferencesUseCase,
    val userRepository: UserRepository,
    val saveDisciplineNotificationsUseCase: SaveDisciplineNotificationsUseCase
) : UseCase<DeleteFavouriteDisciplineUseCase.Params, Either<Boolean>>(schedulerProvider) {

    /**
     * The same discipline value feeds the favourites filter, the repository delete and the
     * notifications save.
     */
    data class Params(val unfavDiscipline: n)

    override fun buildObservable(params: Params): Observable<Either<Boolean>> {
        /**
         * Only the first config emission is used, and take(1) keeps later config updates from
         * restarting the deletion. A Either.Error config result passes straight through without
         * deleting anything.
         */
        return getConfigUseCase.execute(GetConfigUseCase.a_2(false))
            .take(1)
            .switchMap { either ->
                return@switchMap when (either) {
                    is Either.Error -> Observable.just(either)
                    is Either.Success -> {
                        val config = either.a()

                        // take(1) makes the chain act on one preferences snapshot, so a later
                        // preferences emission cannot rerun the delete and notification steps.
                        getAppPreferencesUseCase
                            .execute(Unit)
                            .take(1)
                            .concatMap { appPreferences ->
                                appPreferences.favouriteDisciplines =
                                    appPreferences.favouriteDisciplines.filter { disciplineId -> disciplineId != params.unfavDiscipline.g() }

                                // This runs after the filter; a discipline missing from the list
                                // leaves the list's contents unchanged, and the repository delete
                                // still runs.
                                return@concatMap userRepository.deleteFavoriteDiscipline(params.unfavDiscipline)
                                    .concatMap {
                                        // concatMap starts this save only after a delete emission
                                        // arrives, so notifications are switched off after the
                                        // repository delete and in order.
                                        saveDisciplineNotificationsUseCase.execute(
                                            SaveDisciplineNotificationsUseCase.Params(
                                                params.unfavDiscipline,
                                                NotificationsEntity(false)
                                            )
                                        )
                                    }
                                    .map<Either<Boolean>> { result ->
                                        // A successful notifications result becomes true, whatever
                                        // value it carried; a failure passes through.
                                        when (result) {
                                            is Either.Error -> result
                                            is Either.Success -> Either.b(
                                                true
                                            )
                                        }
                                    }
                            }
                    }
                }
            }
            .onErrorReturn {
                // Any error in the chain is emitted as Either.Error instead of terminating the stream
                // with onError.
                Either.Error(it)
            }
    }
}
