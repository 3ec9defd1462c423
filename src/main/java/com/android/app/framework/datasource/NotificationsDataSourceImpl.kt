package com.android.app.framework.datasource

import com.android.app.datasource.NotificationsDataSource
import com.android.app.exceptions.TokyoTopicDataException
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Class contains data for NotificationsDataSource, interacts with source of data such as firebase.
 *
 * @constructor Create empty Notifications data source impl
 */
class NotificationsDataSourceImpl @Inject constructor() : NotificationsDataSource {

    /**
     *  This method subscribe to the Topic. Allows user to receive notification messages.
     *
     * @param topicName name of the topic to subscribe to
     * @return topic subscribe status that interact with firebase
     */
    override fun subscribeTopic(topicName: String): Observable<Boolean> {
        // An empty name never reaches Firebase; callers get a single false value instead of an
        // error, so false means only "skipped" and never "failed".
        if (topicName.isEmpty()) {
            Timber.tag(TAG).w("Topic subscription failed: topic name is empty")
            return Observable.just(false)
        }
        // The Firebase call starts only when something subscribes to this Observable, and runs
        // again for each new subscriber.
        return Observable.create { observer ->
            FirebaseMessaging.getInstance().subscribeToTopic(topicName)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.tag(TAG).e("Topic subscription failed: topic=$topicName")
                        // A failed task ends the stream with an error carrying the task's
                        // exception as the cause, so no false value is ever emitted for a failure.
                        observer.onError(
                            TokyoTopicDataException(
                                "Topic subscription failed: topic=$topicName",
                                task.exception
                            )
                        )
                        // Returning here keeps onNext and onComplete from running after the stream
                        // has already ended with an error.
                        return@addOnCompleteListener
                    }
                    Timber.tag(TAG).i("Topics subscribed: $topicName")
                    // Success emits exactly one true value, then completes.
                    observer.onNext(true)
                    observer.onComplete()
                }.addOnCanceledListener {
                    Timber.tag(TAG).e("Topic subscription canceled: topic=$topicName")
                    // A canceled task has no exception of its own, so the cause is null.
                    observer.tryOnError(
                        TokyoTopicDataException("Topic subscription canceled: topic=$topicName", null)
                    )
                }
        }
    }

    /**
     * This method unsubscribe the Topic.
     * Remove user from receiving notification messages.
     * @param topicName name of the topic to unsubscribe from
     * @return topic unsubscribe status that interact with firebase
     */
    override fun unsubscribeTopic(topicName: String): Observable<Boolean> {
        // As with subscribing, an empty name yields false without calling Firebase.
        if (topicName.isEmpty()) {
            Timber.tag(TAG).w("Topic unsubscription failed: topic name is empty")
            return Observable.just(false)
        }
        return Observable.create { observer ->
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.tag(TAG).e("Topic unsubscription failed: topic=$topicName")
                        observer.onError(
                            TokyoTopicDataException(
                                "Topic unsubscription failed: topic=$topicName",
                                task.exception
                            )
                        )
                        // Returning here stops the success path from running after the error.
                        return@addOnCompleteListener
                    }
                    Timber.tag(TAG).i("Topics unsubscribed: $topicName")
                    observer.onNext(true)
                    observer.onComplete()
                }.addOnCanceledListener {
                    Timber.tag(TAG).e("Topic unsubscription canceled: topic=$topicName")
                    observer.tryOnError(
                        TokyoTopicDataException("Topic unsubscription canceled: topic=$topicName", null)
                    )
                }
        }
    }

    companion object {
        private const val TAG = "NotificationsDS"
    }
}
