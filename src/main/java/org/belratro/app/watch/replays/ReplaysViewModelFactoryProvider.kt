/*
 * Adapts the injected ReplaysViewModel factory to ViewModelProvider.Factory, passing the stored
 * flag on each create and casting the result unchecked to the requested type.
 */
package org.belratro.app.watch.replays

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReplaysViewModelFactoryProvider(
    private val factory: ReplaysViewModel.ViewModelFactory,
    private val flag: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(flag) as T
    }
}
