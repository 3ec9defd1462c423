/*
 * Resolves a keyed ViewModel through Hilt inside a composable. The object implements the
 * composable function type, so it can be passed around as a plain function value. When a factory
 * lambda is given, it is wrapped and passed to Hilt as the creation callback; otherwise Hilt
 * builds the ViewModel on its own.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * Factory for creating lifecycle aware [ViewModel] for Compose screens.
 **/
object GenericViewModelFactory : @Composable (String, ((Any) -> ViewModel)?) -> ViewModel {
    @Composable
    inline fun <reified VM : ViewModel> viewModelWithFactory(
        viewModelKey: String,
        noinline viewModelFactory: ((Any) -> VM)? = null
    ): ViewModel {
        return viewModelFactory?.let {
            // Because remember is keyed on the lambda, the same wrapper is kept across
            // recompositions and a new one is built only when a different lambda instance is
            // passed.
            val function1 = remember(viewModelFactory) {
                GenericViewModelFactoryWrapper<Any, VM>(viewModelFactory)
            }
            hiltViewModel<VM, Any>(
                key = viewModelKey,
                creationCallback = function1
            )
        } ?: run {
            hiltViewModel<VM>(key = viewModelKey)
        }
    }

    @Composable
    override fun invoke(viewModelKey: String, viewModelFactory: ((Any) -> ViewModel)?): ViewModel =
        viewModelWithFactory<ViewModel>(viewModelKey, viewModelFactory)

    class GenericViewModelFactoryWrapper<F, VM : ViewModel>(
        private val function: (factory: F) -> VM
    ) : (F) -> VM {
        override fun invoke(factory: F): VM =
            function(factory) as VM
    }
}
