/*
 * Holds three MutableLiveData streams that a view model fills through f, g and h and a view
 * watches through b, c and e; d reads the current value directly. Posting goes through postValue,
 * so any thread may post, and observers hear of it on the main thread.
 */
package handroix.arch.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What a view model hands its view: the last value ([c], [d]), the last error ([e]) and the
 * loading state ([b]).
 */
open class Resource<T> {

    private val loading = MutableLiveData<Loading>()
    /**
     * Open and protected so that a subclass such as ResourceSubject can supply its own LiveData
     * for values.
     */
    protected open val data: MutableLiveData<T> = MutableLiveData()
    private val error = MutableLiveData<Throwable>()

    fun b(): MutableLiveData<Loading> = loading

    fun c(): LiveData<T> = data

    fun d(): T? = data.value

    fun e(): LiveData<Throwable> = error

    fun f(state: Loading) = loading.postValue(state)

    fun g(value: T) = data.postValue(value)

    /** Posts an error. */
    fun h(throwable: Throwable) = error.postValue(throwable)
}
