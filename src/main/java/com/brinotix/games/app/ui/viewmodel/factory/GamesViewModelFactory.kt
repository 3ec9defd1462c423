/*
 * Makes any request for a SectionsViewModel resolve to a Hilt-provided ResultsSdkViewModel, built
 * through the SectionsViewModel.Factory assisted factory. All other classes go to the base
 * implementation. The returned composable lambda takes a key and an optional creation function,
 * then picks one of two creation paths.
 */
package com.brinotix.games.app.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.brinotix.common.ui.viewmodel.factory.ViewModelFactoryImpl
import com.brinotix.componentsgames.viewmodel.SectionsViewModel
import com.brinotix.games.app.ui.viewmodel.ResultsSdkViewModel
import kotlin.reflect.KClass

/**
 * Supplies a Hilt-backed [ResultsSdkViewModel] whenever a [SectionsViewModel] is requested.
 */
class GamesViewModelFactory : ViewModelFactoryImpl() {
    override fun <VMI : Any> factoryFor(
        clazz: KClass<VMI>
    ): (@Composable (String, ((Any) -> Any)?) -> ViewModel)? {
        // Matching is by exact KClass equality, so a subclass of SectionsViewModel falls through
        // to the base factory.
        return when (clazz) {
            // Each distinct viewModelKey yields its own view model instance in the current owner,
            // while repeated calls with the same key return the existing one.
            SectionsViewModel::class -> { viewModelKey: String, function: ((Any) -> Any)? ->
                if (function != null) {
                    val viewModelCreator =
                        remember(function) {
                            ResultsViewModelCreator(function)
                        }
                    hiltViewModel<ResultsSdkViewModel, SectionsViewModel.Factory>(
                        key = viewModelKey,
                        creationCallback = viewModelCreator
                    )
                } else {
                    // Without a creation function, the view model is built through its factory
                    // with no result module and no injected sections, keyed the same way.
                    hiltViewModel<ResultsSdkViewModel, SectionsViewModel.Factory>(
                        key = viewModelKey,
                        creationCallback = { it.create() as ResultsSdkViewModel }
                    )
                }
            }
            else -> super.factoryFor(clazz)
        }
    }

    /**
     * Bridges the untyped creation function to the typed creation callback that hiltViewModel
     * expects, by casting the factory on the way in and the result on the way out.
     */
    private class ResultsViewModelCreator(
        private val function: (Any) -> Any
    ) : (Any) -> ResultsSdkViewModel {
        override fun invoke(factory: Any): ResultsSdkViewModel =
            function(factory as SectionsViewModel.Factory) as ResultsSdkViewModel
    }
}
