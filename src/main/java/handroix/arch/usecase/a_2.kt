package handroix.arch.usecase

import handroix.arch.d_2
import io.reactivex.Observable

/**
 * A use case: [execute] runs the observable that [buildObservable] makes for the parameters on
 * the I/O scheduler and delivers it on the main thread.
 */
abstract class a_2<P, R>(private val schedulerProvider: d_2) {

    protected abstract fun buildObservable(params: P): Observable<R>

    open fun execute(params: P): Observable<R> =
        buildObservable(params)
            .subscribeOn(schedulerProvider.b())
            .observeOn(schedulerProvider.a())
}
