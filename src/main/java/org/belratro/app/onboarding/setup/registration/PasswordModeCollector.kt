/*
 * Emits true only when the step is PASSWORD; any other step, or null, emits false.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.FlowCollector

class PasswordModeCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<RegistrationViewModel.Step?> {

    override suspend fun emit(value: RegistrationViewModel.Step?) {
        collector.emit(value == RegistrationViewModel.Step.PASSWORD)
    }
}
