/*
 * Contract for polling live events at a URL with a refresh timer, and for stopping that URL's
 * polling.
 */
package com.android.app.repository

import com.android.app.entity.LiveEventsEntity

import handroix.arch.Either

import io.reactivex.Observable

interface LiveEventsRepository {

    fun updates(url: String, refreshTimer: Int): Observable<Either<LiveEventsEntity>>

    fun stopPolling(url: String): Observable<Boolean>

}
