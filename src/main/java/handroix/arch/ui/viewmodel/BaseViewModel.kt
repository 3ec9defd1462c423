/*
 * Collects every subscription in one CompositeDisposable and clears it in onCleared, so streams
 * stop once the view model is discarded. addDisposable routes values and errors into a Resource,
 * and addEitherDisposable also unwraps Either results and drives the loading state. The extension
 * forms let a chain end with a call on the Observable itself.
 */
package handroix.arch.ui.viewmodel

import androidx.lifecycle.ViewModel
import handroix.arch.ui.model.Loading
import handroix.arch.ui.model.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * A view model that subscribes observables into resources and disposes them when it is cleared.
 */
open class BaseViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    /** Subscribes [observable], posting each value to [resource]. */
    fun <T> addDisposable(observable: Observable<T>, resource: Resource<T>? = null) {
        // With a null resource the stream still runs. Because an error handler is always given, a
        // failure is consumed instead of reaching RxJava's global error handler.
        disposables.add(observable.subscribe({ resource?.g(it) }, { resource?.h(it) }))
    }

    /**
     * Subscribes [observable], posting each value to [resource] and each error (a [handroix.arch.Either.Error]
     * or a failure of the stream) as its error; the loading state shows from the subscription to the
     * first result when [minLoadState] is set, and hides at each result.
     */
    fun <T> addEitherDisposable(
        observable: Observable<handroix.arch.Either<T>>,
        resource: Resource<T>? = null,
        minLoadState: Boolean = true
    ) {
        // SHOW is posted at subscription, before any item. Since postValue keeps only the latest
        // pending value, a result that arrives at once may leave observers seeing only HIDE.
        disposables.add(observable
            .doOnSubscribe { if (minLoadState) resource?.f(Loading.SHOW) }
            .subscribe({
                // HIDE goes out before every item, so three Successes post HIDE three times, while
                // SHOW is never posted again between them.
                resource?.f(Loading.HIDE)
                when (it) {
                    is handroix.arch.Either.Success -> resource?.g(it.a())
                    is handroix.arch.Either.Error -> resource?.h(it.a())
                }
            }, {
                // A failing stream ends like an Error result: loading is hidden and the throwable
                // is posted as the error.
                resource?.f(Loading.HIDE)
                resource?.h(it)
            }))
    }

    /**
     * Without distinct JVM names, these extensions would share a signature with the member
     * functions of the same name.
     */
    @JvmName("addDisposableTo")
    fun <T> Observable<T>.addDisposable(resource: Resource<T>? = null) = addDisposable(this, resource)

    @JvmName("addEitherDisposableTo")
    fun <T> Observable<handroix.arch.Either<T>>.addEitherDisposable(resource: Resource<T>? = null, minLoadState: Boolean = true) =
        addEitherDisposable(this, resource, minLoadState)

    override fun onCleared() {
        // clear, unlike dispose, leaves the container usable, and unbind in
        // BindableEitherViewModel relies on that too.
        disposables.clear()
        super.onCleared()
    }
}
