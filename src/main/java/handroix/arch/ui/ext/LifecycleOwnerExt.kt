/*
 * Ties a Resource's LiveData streams, or an RxJava Observable, to a LifecycleOwner, so callbacks
 * run only while the owner is alive and stop once it is destroyed. The a and b overloads differ
 * only in which of the loading, error and value streams they observe.
 */
package handroix.arch.ui.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import handroix.arch.ui.model.Loading
import handroix.arch.ui.model.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Observes a resource's values, errors and loading state while this owner lives. */
fun <T> LifecycleOwner.a(
    resource: Resource<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {},
    onLoading: (Loading) -> Unit = {}
) {
    // Each stream is observed on its own, so one resource can deliver both an error and a value.
    // LiveData calls back only while the owner is at least started, and replays each stream's
    // latest value when the owner reaches that state.
    resource.b().observe(this) { onLoading(it) }
    resource.e().observe(this) { onError(it) }
    resource.c().observe(this) { onSuccess(it) }
}

/** Observes a resource's values and errors while this owner lives. */
fun <T> LifecycleOwner.b(resource: Resource<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) {
    resource.e().observe(this) { onError(it) }
    resource.c().observe(this) { onSuccess(it) }
}

/** Observes a resource's values while this owner lives. */
fun <T> LifecycleOwner.b(resource: Resource<T>, onSuccess: (T) -> Unit) {
    resource.c().observe(this) { onSuccess(it) }
}

/** Subscribes [observable] on the main thread until this owner is destroyed. */
fun <T> LifecycleOwner.subscribeWithLifecycle(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
    // observeOn moves onNext and onError to the main thread. The subscription starts right away
    // and stays live through pause and stop, ending only at destroy.
    val disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError)
    // Disposing at ON_DESTROY ends the subscription, so it cannot call into a destroyed owner.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
    })
}
