package org.belratro.app.more.settings.account.authenticated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.onboarding.authentication.AccountResponse

/**
 * Maps each emitted account to its id, or to an empty string when there is no account.
 */
class MapStringFlow(
    private val upstream: Flow<AccountResponse?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing runs until collected; each collection subscribes to the upstream again.
        upstream.collect(AccountIdCollector(collector))
    }

    class AccountIdCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<AccountResponse?> {
        override suspend fun emit(value: AccountResponse?) {
            // A missing account and an account with an empty id both emit "", so downstream cannot
            // tell them apart.
            downstream.emit(value?.accountId ?: "")
        }
    }
}
