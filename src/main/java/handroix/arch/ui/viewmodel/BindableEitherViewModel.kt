/*
 * Adds bind and unbind hooks. unbind clears every subscription but keeps the container, so a later
 * bind can subscribe again.
 */
package handroix.arch.ui.viewmodel

/**
 * A view model that its view binds when it shows and unbinds when it goes.
 */
open class BindableEitherViewModel : BaseViewModel() {

    open fun bind() {}

    open fun unbind() {
        disposables.clear()
    }
}
