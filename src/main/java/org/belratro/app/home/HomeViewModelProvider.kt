/*
 * Fetches the HomeViewModel from the owner fragment's ViewModelProvider and applies the optional
 * initializer on each call.
 */
package org.belratro.app.home

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment

class HomeViewModelProvider(
    private val initializer: (HomeViewModel.() -> Unit)?,
    private val owner: BaseFragment<*, *>,
) : () -> HomeViewModel {

    override fun invoke(): HomeViewModel {
        val viewModel = ViewModelProvider(owner).get(HomeViewModel::class.java)
        // The initializer runs on every call, including when the provider hands back an existing
        // instance.
        initializer?.invoke(viewModel)
        return viewModel
    }
}
