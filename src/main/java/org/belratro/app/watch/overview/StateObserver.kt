/*
 * Passes each watch event to the fragment's navigation handler; being suspending, it must run
 * inside a coroutine.
 */
package org.belratro.app.watch.overview

class StateObserver(private val fragment: WatchFragment) :
    suspend (WatchViewModel.WatchEvent) -> Unit {

    override suspend fun invoke(watchEvent: WatchViewModel.WatchEvent) {
        fragment.handleNavigationEvent(watchEvent)
    }
}
