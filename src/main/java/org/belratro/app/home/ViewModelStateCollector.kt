/*
 * Suspending handler that passes each HomeViewModel NavigationEvent it receives to the fragment's
 * navigateTo.
 */
package org.belratro.app.home

class ViewModelStateCollector(
    private val fragment: HomeFragment,
) : suspend (HomeViewModel.NavigationEvent) -> Unit {

    override suspend fun invoke(param: HomeViewModel.NavigationEvent) {
        fragment.navigateTo(param)
    }
}
