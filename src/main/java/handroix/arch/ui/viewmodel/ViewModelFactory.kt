/*
 * Creates view models from a map of one Provider per class, supplied by the injection graph. An
 * exact key match wins, then the first key that is a subtype of the requested class; failing both,
 * it throws IllegalArgumentException.
 */
package handroix.arch.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the view models that the graph binds by class.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Example: asking for a base class when only one subclass is bound returns that subclass;
        // with several bound, the map's iteration order decides.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown view model class $modelClass")
        // Each call gets a new instance unless the Provider itself is scoped.
        return creator.get() as T
    }
}
