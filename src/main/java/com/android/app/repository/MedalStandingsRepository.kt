/*
 * Same polling contract as the live events repository, for medal standings: start with a URL and
 * refresh timer, stop by URL.
 */
package com.android.app.repository

import com.android.app.entity.MedalStandingsEntity

import handroix.arch.Either

import io.reactivex.Observable

interface MedalStandingsRepository {

    fun updates(url: String, refreshTimer: Int): Observable<Either<MedalStandingsEntity>>

    fun stopPolling(url: String): Observable<Boolean>

}
