/*
 * Declares remote fetches, each keyed by a URL, that emit medal standings, live events, a
 * countdown clock or a tokenized video URL; trigger sends a TriggerEntity with last-shown and
 * shown-count values and emits a String.
 */
package com.android.app.datasource

import com.android.app.entity.LiveEventsEntity
import com.android.app.entity.MedalStandingsEntity
import com.android.app.entity.OmegaCountdownEntity
import com.android.app.entity.TriggerEntity

import io.reactivex.Observable

interface RemoteDataSource {
    fun tokenizeVideoUrl(url: String): Observable<String>
    fun getMedalStandings(url: String): Observable<MedalStandingsEntity>
    fun getLiveEvents(url: String): Observable<LiveEventsEntity>
    fun trigger(triggerEntity: TriggerEntity, lastShown: String, shownCount: Int): Observable<String>
    fun getOmegaClock(url: String): Observable<OmegaCountdownEntity>
}
