/*
 * Swaps Resource's value stream for a LiveData that passes on only a value set since its last
 * delivery, so a stored value is not replayed when an observer attaches again.
 */
package handroix.arch.ui.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [Resource] whose values are events: each value reaches an observer once.
 */
class ResourceSubject<T> : Resource<T>() {

    override val data: MutableLiveData<T> = object : MutableLiveData<T>() {
        private val pending = AtomicBoolean(false)

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // compareAndSet lets through the first observer called after a set and lowers the
            // flag; with several observers, the later ones skip that value.
            super.observe(owner) { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) }
        }

        override fun setValue(value: T) {
            // Raised before dispatch. g also ends up here, since postValue later calls setValue on
            // the main thread.
            pending.set(true)
            super.setValue(value)
        }
    }
}
