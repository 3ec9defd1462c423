/*
 * Builds a view model by passing the stored deeplink argument to the assisted factory; the
 * requested class is ignored and the result is cast to it.
 */
package org.belratro.app.main.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// ViewModel Factory
class ViewModelFactory(
    private val assistedFactory: DeeplinkNavigatorViewModel.AssistedFactory,
    private val argument: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(argument) as T
    }
}
