/*
 * Turns the repository's countdown data for a URL into time left until the chosen event, wrapped
 * in Either. buildObservable fetches by URL. For each success value it works out a delta from the
 * paralympics or olympics time minus now, then writes the day, hour, minute and second fields onto
 * that same entity. Error values pass through unchanged, and a stream failure is turned into
 * Either.Error, so subscribers get a value rather than onError.
 */
package com.android.app.usecase

import com.android.app.entity.OmegaCountdownEntity
import com.android.app.repository.CountdownRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class GetCountdownUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val countdownRepository: CountdownRepository
) : UseCase<GetCountdownUseCase.Params, Either<OmegaCountdownEntity>>(schedulerProvider) {

    /**
     * Picks the Paralympic or Olympic target, splits the seconds left into days, hours, minutes
     * and seconds, and turns any upstream error into a Either.Error value.
     */
    public override fun buildObservable(params: Params): Observable<Either<OmegaCountdownEntity>> {
        // switchMap swaps in a new inner stream on each repository emission; each inner one is a
        // single just, so every emission maps to exactly one result.
        return countdownRepository.get(params.url)
                .switchMap { countdownDate ->
                    when (countdownDate) {
                        is Either.Success -> Observable.just(countdownDate.a())
                        .map { countdown ->
                            countdown.delta = if (params.isParalympic) {
                                (countdown.paralympics - countdown.now).toFloat()
                            } else {
                                (countdown.olympics - countdown.now).toFloat()
                            }
                            // Split the remaining seconds into days, hours, minutes and seconds
                            countdown.daysLeft = (countdown.delta / DAY_SECONDS).toInt()
                            // Example: delta 90061 gives days 1, then 90061 % 86400 = 3661 gives
                            // hours 1, 90061 % 3600 = 61 gives minutes 1, and 90061 % 60 gives
                            // seconds 1. If the event time is before now, delta is negative and
                            // toInt truncates toward zero, so each field is zero or negative.
                            countdown.hoursLeft = (countdown.delta % DAY_SECONDS / HOUR_SECONDS).toInt()
                            countdown.minutesLeft = (countdown.delta % HOUR_SECONDS / MINUTE_SECONDS).toInt()
                            countdown.secondsLeft = (countdown.delta % MINUTE_SECONDS).toInt()
                            Either.a.b(countdown)
                        }
                        is Either.Error -> Observable.just(countdownDate)
                    }
                }
                .onErrorReturn { error -> Either.Error(error) }
    }

    /**
     * url is passed to the repository and isParalympic picks which target time the delta uses.
     */
    data class Params(
        val url: String,
        val isParalympic: Boolean
    )

    companion object {
        /**
         * Seconds per day, hour and minute, used as divisors and moduli on the delta.
         */
        const val DAY_SECONDS = 86400
        const val HOUR_SECONDS = 3600
        const val MINUTE_SECONDS = 60
    }
}
