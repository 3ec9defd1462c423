/*
 * Keeps one shared polling stream per url: the first start builds a BehaviorSubject fed by
 * callApi, which is re-run after errors and after each completion at the subclass's retry and
 * polling intervals in seconds. Later starts for that url get the same subject, which replays its
 * latest value to new subscribers. stop and stopAll dispose the polling subscriptions and forget
 * the subjects, so a later start begins a new poll.
 */
package com.android.app.repository

import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

abstract class PollingRepository<T : Any> {

    protected fun start(url: String): Observable<Either<T>> {
        return getSubject(url)
    }

    protected fun stop(url: String): Observable<Boolean> {
        disposable[url]?.dispose()
        disposable.remove(url)
        subjects.remove(url)
        return Observable.just(true)
    }

    protected fun stopAll(): Observable<Boolean> {
        disposable.forEach { entry ->
            entry.value.dispose()
        }
        disposable.clear()
        subjects.clear()
        return Observable.just(true)
    }

    private fun getSubject(url: String): Observable<Either<T>> {
        var subject = subjects[url]
        if (subject == null) {
            subject = BehaviorSubject.create<Either<T>>()
            subjects[url] = subject

            // Both intervals are read once, when the poll for this url is built, so changing them
            // afterwards does not alter a running poll.
            val retryTime = getRetryTime()
            val requestSuccessRate = getPollingTime()

            disposable[url] =
                callApi(url)
                    .retryWhen { attempts ->
                        attempts.concatMap { e ->
                            if (retryTime > 0) {
                                // With a retry time of 5, a failed call is retried 5 seconds
                                // later, with no limit on attempts.
                                Observable.just(Any()).delay(retryTime, TimeUnit.SECONDS)
                            } else {
                                // A zero or negative retry time ends the poll and passes the error
                                // to the subject's subscribers.
                                Observable.error<Any>(
                                    Throwable(e)
                                )
                            }
                        }

                    }
                    .repeatWhen { attempts ->
                        attempts.concatMap {
                            if (requestSuccessRate > 0) {
                                Observable.just(Any()).delay(requestSuccessRate, TimeUnit.SECONDS)
                            } else {
                                // With no positive polling time the repeat completes, so callApi
                                // runs only once.
                                Observable.empty()
                            }
                        }
                    }
                    .subscribe({ subject.onNext(it) }, { subject.onError(it) })

            subject.doFinally { stop(url) }

        }
        return subject
    }

    abstract fun callApi(url: String): Observable<Either<T>>
    abstract fun getPollingTime(): Long
    abstract fun getRetryTime(): Long

    private var subjects: MutableMap<String, BehaviorSubject<Either<T>>> = mutableMapOf()
    private var disposable: MutableMap<String, Disposable> = mutableMapOf()
}
