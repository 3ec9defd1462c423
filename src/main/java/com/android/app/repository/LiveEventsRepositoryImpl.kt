/*
 * Polls live events through PollingRepository, whose start(url) and stop(url) back updates and
 * stopPolling. The overrides callApi, getPollingTime and getRetryTime give the base class the
 * request and the intervals.
 */
package com.android.app.repository

import com.android.app.datasource.RemoteDataSource
import com.android.app.entity.LiveEventsEntity

import handroix.arch.Either

import io.reactivex.Observable

import javax.inject.Inject

class LiveEventsRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : PollingRepository<LiveEventsEntity>(), LiveEventsRepository {

    /**
     * Held once per repository, not per URL. Each updates call overwrites it.
     */
    private var pollingTime: Long = 0L
    /**
     * Fixed at 5, and nothing in this class changes it.
     */
    private var retryTime: Long = 5L

    override fun updates(url: String, refreshTimer: Int): Observable<Either<LiveEventsEntity>> {
        // Set before start(url), so getPollingTime returns the new interval from then on.
        pollingTime = refreshTimer.toLong()
        return start(url)
    }

    override fun stopPolling(url: String): Observable<Boolean> =
        stop(url)

    /**
     * Errors become Either.a values, so one failed call is delivered as an item and does not end the
     * stream.
     */
    override fun callApi(url: String): Observable<Either<LiveEventsEntity>> {
        return remoteDataSource.getLiveEvents(url)
            .map {
                Either.b(it)
            }
            .onErrorReturn {
                Either.a(it)
            }
    }

    override fun getPollingTime(): Long =
        pollingTime

    override fun getRetryTime(): Long =
        retryTime
}
