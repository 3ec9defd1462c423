/*
 * Declares subscribing to and unsubscribing from a named notification topic, each emitting a
 * Boolean through an Observable.
 */
package com.android.app.datasource

import io.reactivex.Observable

interface NotificationsDataSource {
    fun subscribeTopic(topicName: String): Observable<Boolean>
    fun unsubscribeTopic(topicName: String): Observable<Boolean>
}
