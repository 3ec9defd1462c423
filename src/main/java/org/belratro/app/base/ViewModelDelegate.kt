package org.belratro.app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment's view model of type [VM] (from the fragment's ViewModelProvider); [onCreated] runs
 * on it once, when it is first read.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(crossinline onCreated: VM.() -> Unit = {}): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[VM::class.java].apply { onCreated() } }
