/*
 * Callable that forwards each invocation to the receiver's data refresh.
 */
package org.belratro.app.more.settings.account.authenticated

/**
 * Bound reference to [AuthenticatedAccountSettingsViewModel.refreshData].
 */
class RefreshDataFunction(
    private val receiver: Any?
) : () -> Unit {
    /**
     * The cast throws when the receiver is null or of another type.
     */
    override fun invoke() {
        (receiver as AuthenticatedAccountSettingsViewModel).refreshData()
    }
}
