package com.android.app.repository

import com.android.app.entity.MedalStandingsEntity

import handroix.arch.b_2

import io.reactivex.Observable

/**
 * One shared poll per url; updates restarts nothing for a url already being polled.
 */
interface MedalStandingsRepository {

    /**
     * Works the same way as LiveEventsRepository, with refreshTimer setting the interval and
     * stopPolling ending it for one url.
     */
    fun updates(url: String, refreshTimer: Int): Observable<b_2<MedalStandingsEntity>>

    fun stopPolling(url: String): Observable<Boolean>

}
