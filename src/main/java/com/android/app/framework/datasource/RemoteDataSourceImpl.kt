/*
 * Fetches remote data through the injected API and turns responses into app entities, with mappers
 * for live events and medal standings and hand parsing for the countdown. The trigger call sends
 * the caller's view counters, then routes the reply by status code into a value, an empty string
 * or an error.
 */
package com.android.app.framework.datasource

import com.android.app.datasource.RemoteDataSource
import com.android.app.entity.LiveEventsEntity
import com.android.app.entity.MedalStandingsEntity
import com.android.app.entity.OmegaCountdownEntity
import com.android.app.entity.TriggerEntity
import com.android.app.exceptions.TriggerDelayDataException
import com.android.app.framework.api.TokyoApi
import com.android.app.framework.api.mapper.LiveEventsEntityMapper
import com.android.app.framework.api.mapper.MedalStandingsEntityMapper
import com.android.app.framework.api.request.TriggerBody
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class RemoteDataSourceImpl @Inject constructor(
    private val tokyoApi: TokyoApi,
    private val liveEventsEntitymapper: LiveEventsEntityMapper,
    private val medalStandingsEntityMapper: MedalStandingsEntityMapper
) : RemoteDataSource {

    companion object {
        private const val TAG = "RemoteDataSourceImpl"
    }

    override fun getLiveEvents(url: String): Observable<LiveEventsEntity> =
            tokyoApi.getLiveEvents(url).map { liveEventsEntitymapper.fromRemote(it) }

    override fun getMedalStandings(url: String): Observable<MedalStandingsEntity> =
            tokyoApi.getMedalStandings(url).map { medalStandingsEntityMapper.fromRemote(it) }

    override fun getOmegaClock(url: String): Observable<OmegaCountdownEntity> =
            tokyoApi.getOmegaCountdown(url).map { responseString ->
                // Response holds three "key=value" entries separated by ';'
                val epochsString = responseString.split(";")
                // Each value after '=' is parsed as Long, so "a=1;b=2;c=3" gives 1, 2, 3; fewer
                // than three entries or a non-number throws, ending the stream with an error.
                OmegaCountdownEntity(
                        epochsString[0].substringAfter("=").substringBefore(";").toLong(),
                        epochsString[1].substringAfter("=").substringBefore(";").toLong(),
                        epochsString[2].substringAfter("=").substringBefore(";").toLong()
                )
            }

    override fun tokenizeVideoUrl(url: String): Observable<String> {
        Timber.tag(TAG).d("Tokenize url= ${url}")
        return tokyoApi.tokenizeVideoUrl(url)
    }

    /**
     * lastShown and shownCount go into the request body unchanged, beside the entity's language,
     * anonymous id and screen parameters.
     */
    override fun trigger(triggerEntity: TriggerEntity, lastShown: String, shownCount: Int): Observable<String> {
        return tokyoApi
                .trigger(
                        triggerEntity.url,
                        TriggerBody(triggerEntity.languageCode,
                                    "Android",
                                    triggerEntity.anonymousId,
                                    "T2020AA",
                                    lastShown,
                                    shownCount,
                                    triggerEntity.screenParams)
                    )
                .concatMap { res ->
                    when (res.code()) {
                        200 -> {
                            // A null body is emitted as an empty string.
                            Observable.just(res.body() ?: "")
                        }
                        // Status 214 carries a delay value in the body
                        214 -> {
                            // An empty or non-numeric body makes toLong throw inside concatMap, so
                            // subscribers get that exception instead of the delay one.
                            Observable.error<String>(TriggerDelayDataException((res.body() ?: "").toLong()))
                        }
                        else -> {
                            // Other statuses emit an empty string, the same as a 200 with no body.
                            Observable.just("")
                        }
                    }
                }
    }
}
