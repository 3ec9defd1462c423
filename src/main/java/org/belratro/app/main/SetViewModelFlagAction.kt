/*
 * No-argument action that asks the activity's view model to refresh its playlist.
 */
package org.belratro.app.main

internal class SetViewModelFlagAction(private val activity: OlympicsActivity) : () -> Unit {
    override fun invoke() { activity.viewModel.refreshPlaylist(true) }
}
