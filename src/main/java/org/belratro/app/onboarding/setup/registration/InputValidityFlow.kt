/*
 * Cold flow that passes each validity flag through InputValidityCollector, which also reads the
 * view model's isLoadingCountries at every emission.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputValidityFlow(
    private val source: Flow<Boolean>,
    private val viewModel: RegistrationViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(InputValidityCollector(collector, viewModel))
    }
}
