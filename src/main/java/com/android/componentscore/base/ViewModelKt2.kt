/*
 * Supplies view models to composables through a composition-local factory, looked up by reified
 * class and string key; one helper passes no creator, while the other passes a remembered callback
 * that casts the factory and runs the caller's block.
 */
package com.android.componentscore.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Has no default: reading it with no provider above throws.
 */
val LocalViewModelFactory: ProvidableCompositionLocal<ComposeViewModelFactory> = staticCompositionLocalOf<ComposeViewModelFactory> {
    throw IllegalStateException("No ViewModelFactory provided")
}


@Composable
@Suppress("UNCHECKED_CAST")
inline fun <reified VMI : Any> viewModelByKey(key: String): VMI =
    LocalViewModelFactory.current.obtainViewModel(VMI::class, key, null) as VMI

@Composable
@Suppress("UNCHECKED_CAST")
inline fun <reified VMI : Any, VMF : Any> viewModelWithFactory(key: String, noinline create: VMF.() -> VMI): VMI {
    val factory = LocalViewModelFactory.current
    // Adapts the typed factory block to the untyped factory callback
    val factoryFun = remember(create) { { factory: Any -> (factory as VMF).create() } }
    return factory.obtainViewModel(VMI::class, key, factoryFun) as VMI
}
