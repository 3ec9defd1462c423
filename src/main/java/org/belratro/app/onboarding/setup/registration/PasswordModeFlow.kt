/*
 * Cold Boolean flow: each collect subscribes to the step source again and maps every step through
 * PasswordModeCollector.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordModeFlow(
    private val source: Flow<RegistrationViewModel.Step?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PasswordModeCollector(collector))
    }
}
