package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether submitting is allowed, based on the list size and the current password length.
public class SubmitEnabledFlow(
    private val flow: Flow<List<*>>,
    private val model: RegistrationViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The password length is read from live data at emit time, so a password change alone
        // never triggers an emission here.
        flow.collect {
            // A null password counts as length zero.
            collector.emit(model.meetsPasswordRequirements(it.size, model.passwordText.value.orEmpty().length))
        }
    }
}
