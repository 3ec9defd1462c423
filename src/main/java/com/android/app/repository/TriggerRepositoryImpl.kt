/*
 * Fetches a trigger from the remote source only after a stored expiration time has passed, first
 * reading the expiration, the last-shown value and the shown count from preferences in order. If
 * the remote call fails with TriggerDelayDataException, the expiration is pushed forward and an
 * empty string is emitted. Any other error also emits an empty string. On success, the response
 * JSON's last-shown and count fields are written back to preferences before the raw response is
 * emitted.
 */
package com.android.app.repository

import com.android.app.datasource.PreferencesDataSource
import com.android.app.datasource.RemoteDataSource
import com.android.app.entity.TriggerEntity
import com.android.app.exceptions.TriggerDelayDataException
import io.reactivex.Observable
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

open class TriggerRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val preferencesDataSource: PreferencesDataSource
) : TriggerRepository {

    override fun get(triggerEntity: TriggerEntity): Observable<String> {
        return preferencesDataSource.getTriggerExpiration()
            .concatMap { expirationTimestamp ->
                val dateNowTime = Date().time

                // The expiration is compared as an epoch-millisecond timestamp. For example, a
                // stored 1000 with now at 1500 means the block has lapsed and the remote call is
                // made; otherwise an empty string is emitted and no request is sent.
                if (dateNowTime >= expirationTimestamp) {
                    preferencesDataSource.getTriggerLastShown()
                        .concatMap { lastShown ->
                            preferencesDataSource.getTriggerShownCount()
                                .concatMap { shownCount ->
                                    remoteDataSource.trigger(triggerEntity, lastShown, shownCount)
                                        .onErrorResumeNext { ex: Throwable ->
                                            if (ex is TriggerDelayDataException) {
                                                // blockingTime is in seconds, the expiration in milliseconds
                                                val newExpiration = Date().time + ex.blockingTime * 1000L
                                                // For example, a blockingTime of 60 gives an
                                                // expiration 60000 ms after now. The write's result
                                                // is mapped to an empty string so the chain still
                                                // emits a value.
                                                preferencesDataSource.setTriggerExpiration(newExpiration)
                                                    .map {
                                                        ""
                                                    }
                                            } else {
                                                Observable.just("")
                                            }
                                        }
                                }
                        }
                        .concatMap { trigger ->
                            try {
                                // An empty string from the error paths makes JSONObject throw, so
                                // the catch re-emits it unchanged and preferences are left
                                // untouched.
                                val jsonObject = JSONObject(trigger)
                                val lastShown = jsonObject.optString("triggerLastShown")
                                val shownCount = jsonObject.optInt("triggerShownCount")

                                // The count is written only after the last-shown write emits, and
                                // then the raw response replaces the write result. If a key is
                                // missing, optString gives an empty string and optInt gives 0.
                                preferencesDataSource.setTriggerLastShown(lastShown)
                                    .flatMap {
                                        preferencesDataSource.setTriggerShownCount(shownCount)
                                    }
                                    .flatMap {
                                        Observable.just(trigger)
                                    }
                            } catch (ignored: Exception) {
                                Observable.just(trigger)
                            }
                        }
                } else {
                    Observable.just("")
                }
            }
    }
}
