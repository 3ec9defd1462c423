/*
 * Suspending consumer that passes each player event it receives to the activity's
 * handlePlayerEvent.
 */
package org.belratro.app.main

internal class ObservePlayerStateCoroutine(private val activity: OlympicsActivity) :
    suspend (MainViewModel.PlayerEvent) -> Unit {
    override suspend fun invoke(playerEvent: MainViewModel.PlayerEvent) { activity.handlePlayerEvent(playerEvent) }
}
