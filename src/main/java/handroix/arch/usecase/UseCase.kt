/*
 * Subclasses supply only buildObservable. execute wraps that stream with the injected
 * SchedulerProvider, subscribing on b and observing on a.
 */
package handroix.arch.usecase

import handroix.arch.SchedulerProvider
import io.reactivex.Observable

/**
 * A use case: [execute] runs the observable that [buildObservable] makes for the parameters on
 * the I/O scheduler and delivers it on the main thread.
 */
abstract class UseCase<P, R>(private val schedulerProvider: SchedulerProvider) {

    protected abstract fun buildObservable(params: P): Observable<R>

    /**
     * buildObservable runs at once on the calling thread. Only the stream's subscription work
     * moves to b, and only when something subscribes.
     */
    open fun execute(params: P): Observable<R> =
        buildObservable(params)
            .subscribeOn(schedulerProvider.b())
            .observeOn(schedulerProvider.a())
}
