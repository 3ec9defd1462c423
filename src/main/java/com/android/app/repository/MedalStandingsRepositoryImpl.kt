package com.android.app.repository

import com.android.app.datasource.RemoteDataSource
import com.android.app.entity.MedalStandingsEntity
import handroix.arch.Either
import io.reactivex.Observable
import javax.inject.Inject

class MedalStandingsRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : PollingRepository<MedalStandingsEntity>(), MedalStandingsRepository {

    override fun updates(
        url: String,
        refreshTimer: Int
    ): Observable<Either<MedalStandingsEntity>> {
        // Must be set before start(url), because getSubject reads the polling time only when it
        // first creates the stream for a url; a later call with a new refreshTimer does not change
        // a running poll.
        pollingTime = refreshTimer.toLong()
        return start(url)
    }

    override fun stopPolling(url: String): Observable<Boolean> {
        return stop(url)
    }

    /**
     * Errors become a Either value rather than an error signal, so the stream keeps going and the
     * retry branch is not reached through onError.
     */
    override fun callApi(url: String): Observable<Either<MedalStandingsEntity>> {
        return remoteDataSource.getMedalStandings(url)
            .map { Either.a.b(it) }
            .onErrorReturn { Either.a.a(it) }
    }

    override fun getPollingTime(): Long = pollingTime
    override fun getRetryTime(): Long = retryTime


    private var pollingTime: Long = 0L
    /**
     * Seconds to wait before retrying a failed call; any value above zero makes retries endless.
     */
    private var retryTime: Long = 5L
}
