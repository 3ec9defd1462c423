package com.priritra.olympics.components.injection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel as lifecycleViewModel

/**
 * A composable that helps us get a shared view model
 */
@Composable
inline fun <reified VM: ViewModel> activityViewModel(
    key: String? = null,
    extras: CreationExtras? = null
): VM {
    // Try to cast the context to ViewModelStoreOwner. If this cast fails,
    // we throw an IllegalStateException because the function expects
    // the context to provide access to a ViewModelStoreOwner, which is
    // needed to scope the ViewModel lifecycle appropriately.
    val viewModelStoreOwner =
        (LocalContext.current as? ViewModelStoreOwner
            ?: error("Current context is not a viewModelStoreOwner."))
    // Holds the result outside the provider lambda so it can be returned after the provider's
    // content has run.
    var result: Result<VM>? = null
    // Provide the context's store owner so the view model is scoped to it;
    // a failure is kept and rethrown outside the provider.
    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
        // The local viewModel helper reads LocalViewModelStoreOwner, which is now the activity's
        // owner, so the view model is shared at activity scope and not per destination.
        result = runCatching { viewModel<VM>(key, extras) }
    }
    // Provider content runs inline during composition, so result is set by this point, and a
    // caught failure is rethrown here.
    return result!!.getOrThrow()
}

/**
 * A helper function to get a view model created by the factory registered for its type
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    key: String? = null,
    extras: CreationExtras? = null
): VM {
    // Throws at lookup if no factory is registered for VM, even when the store already holds an
    // instance.
    val factory: ViewModelProvider.Factory = ServiceLocator.getNavigator().getFactory(VM::class.java)
    val viewModelStoreOwner: ViewModelStoreOwner = (
            LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            )
    // When the store already holds a view model for this class and key, it is returned and the
    // factory and extras are ignored.
    return lifecycleViewModel(
        modelClass = VM::class,
        viewModelStoreOwner = viewModelStoreOwner,
        key = key, // Pass through the optional key for distinguishing multiple VMs of the same type.
        // The factory is responsible for actually creating the ViewModel instance if one doesn't already exist
        // in the ViewModelStore.
        factory = factory,
        extras = extras ?: CreationExtras.Empty // If no extras are provided, use the default empty instance.
    )
}
