/*
 * Fetches the WatchViewModel scoped to the owner fragment, runs the optional setup block on it,
 * and returns it.
 */
package org.belratro.app.watch.overview

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment

class WatchViewModelProvider(
    private val block: (WatchViewModel.() -> Unit)?,
    private val owner: BaseFragment<*, *>
) : () -> WatchViewModel {

    override fun invoke(): WatchViewModel {
        val viewModel = ViewModelProvider(owner).get(WatchViewModel::class.java)
        // This runs on every invoke, even when the provider hands back an existing instance.
        block?.invoke(viewModel)
        return viewModel
    }
}
