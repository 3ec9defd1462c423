/*
 * Lets a MainViewModel's ad-load tracking be passed around as a plain no-argument function.
 */
package org.belratro.app.main

/** Bound reference to [MainViewModel.trackAdLoaded]. */
class MainViewModelAdLoadedRef(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackAdLoaded()
    }
}
