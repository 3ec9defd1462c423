/*
 * Turns a nullable account stream into a presence stream: collecting it collects the upstream
 * through a wrapper collector that forwards whether each account is non-null.
 */
package org.belratro.app.more.settings.account.authenticated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.onboarding.authentication.AccountResponse

/**
 * Maps each emitted account to whether an account is present.
 */
class MapBooleanFlow(
    private val upstream: Flow<AccountResponse?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AccountPresenceCollector(collector))
    }

    class AccountPresenceCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<AccountResponse?> {
        override suspend fun emit(value: AccountResponse?) {
            // Null becomes false; repeated accounts emit repeated true values.
            downstream.emit(value != null)
        }
    }
}
