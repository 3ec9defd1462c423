/*
 * Subscribes or unsubscribes a list of topics one at a time, pairing each remote change with a
 * matching preference update, and enables topic subscription through preferences alone. Per-topic
 * errors are swallowed, so both list methods emit a single true once every topic has been tried.
 */
package com.android.app.repository

import com.android.app.datasource.NotificationsDataSource
import com.android.app.datasource.PreferencesDataSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import javax.inject.Inject

class NotificationsRepositoryImpl @Inject constructor(
    private val notificationsDataSource: NotificationsDataSource,
    private val preferencesDataSource: PreferencesDataSource
) : NotificationsRepository {
    override fun subscribeTopics(topics: List<String>): Observable<Boolean> {
        // concatMap handles topics in list order and starts the next only after the previous
        // completes; toList waits for all of them, so an empty list still emits true once.
        return Observable.fromIterable(topics)
            .concatMap { topic ->
                notificationsDataSource.subscribeTopic(topic)
                    .concatMap { preferencesDataSource.addNotificationTopic(topic) }
                    .onErrorResumeNext(Function<Throwable, ObservableSource<out Boolean>> {
                        // a failing topic is skipped and counted as done
                        Observable.just(true)
                    })
            }.toList()
            .toObservable()
            .map { true }
    }

    /**
     * Mirrors subscribeTopics: the preference removal runs after each item the remote unsubscribe
     * emits, and an error in either step is swallowed for that topic.
     */
    override fun unsubscribeTopics(topics: List<String>): Observable<Boolean> {
        return Observable.fromIterable(topics)
            .concatMap { topic ->
                notificationsDataSource.unsubscribeTopic(topic)
                    .concatMap { preferencesDataSource.removeNotificationTopic(topic) }
                    .onErrorResumeNext(Function<Throwable, ObservableSource<out Boolean>> {
                        // a failing topic is skipped and counted as done
                        Observable.just(true)
                    })
            }.toList()
            .toObservable()
            .map { true }
    }

    override fun enableTopicSubscription(): Observable<Boolean> {
        return preferencesDataSource.enableTopicSubscription()
    }

}
