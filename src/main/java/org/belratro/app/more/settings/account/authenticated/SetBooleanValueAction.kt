package org.belratro.app.more.settings.account.authenticated

/**
 * Writes [value] into the marketing opt-in toggle of [model] when invoked.
 */
class SetBooleanValueAction(
    private val model: AuthenticatedAccountSettingsViewModel,
    private val value: Boolean?
) : () -> Unit {
    override fun invoke() {
        setValue()
    }

    fun setValue() {
        // A null value is written through as is, so the toggle can be left with no state.
        model.marketingOptInToggle.value = value
    }
}
