/*
 * Declares topic subscription, unsubscription and enabling, each reported as an Observable of
 * Boolean.
 */
package com.android.app.repository

import io.reactivex.Observable

interface NotificationsRepository {
    fun subscribeTopics(topics: List<String>): Observable<Boolean>
    fun unsubscribeTopics(topics: List<String>): Observable<Boolean>
    fun enableTopicSubscription(): Observable<Boolean>
}
