/*
 * Wraps a password text flow as a cold boolean flow: each collection collects the source and maps
 * every value to its non-emptiness.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the entered password is non-empty.
public class PasswordValidityFlow(
    private val flow: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { password ->
            collector.emit(password.isNotEmpty())
        }
    }
}
