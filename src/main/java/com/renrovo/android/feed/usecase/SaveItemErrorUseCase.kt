/*
 * Hands an item id, and the throwable that failed it, to the repository and returns the Boolean
 * stream it gives.
 */
package com.renrovo.android.feed.usecase

import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/** Keeps an item that failed to draw, with its error. */
class SaveItemErrorUseCase(private val repository: FeedRepository, schedulerProvider: SchedulerProvider) :
    handroix.arch.usecase.UseCase<SaveItemErrorUseCase.a_2, Boolean>(schedulerProvider) {

    /**
     * error is the Throwable itself, not a message, so the repository gets the whole exception.
     */
    class a_2(val itemId: String, val error: Throwable)

    override fun buildObservable(params: SaveItemErrorUseCase.a_2): Observable<Boolean> = repository.saveItemError(params.itemId, params.error)
}
