/*
 * No-argument action that toggles the view model's description-expanded state.
 */
package org.belratro.app.main

internal class ToggleDescriptionRef(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() { receiver.toggleDescriptionExpanded() }
}
