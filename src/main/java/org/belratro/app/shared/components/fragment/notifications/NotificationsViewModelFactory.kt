/*
 * Hands ViewModelProvider a notifications view model built by the assisted factory from the
 * enabled flag, whatever model class is requested.
 */
package org.belratro.app.shared.components.fragment.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotificationsViewModelFactory(
    private val assistedFactory: NotificationsViewModel.AssistedFactory,
    private val enabled: Boolean
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so the caller must ask for the class the assisted factory returns, or
     * the cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        assistedFactory.create(enabled) as T
}
