/*
 * Callable that forwards each invocation to the receiver's sign-out confirmation handler.
 */
package org.belratro.app.more.settings.account.authenticated

/**
 * Bound reference to [AuthenticatedAccountSettingsViewModel.onSignOutActionConfirmed].
 */
class SignOutConfirmedCallback(
    private val receiver: Any?
) : () -> Unit {
    /**
     * The cast throws when the receiver is null or of another type.
     */
    override fun invoke() {
        (receiver as AuthenticatedAccountSettingsViewModel).onSignOutActionConfirmed()
    }
}
