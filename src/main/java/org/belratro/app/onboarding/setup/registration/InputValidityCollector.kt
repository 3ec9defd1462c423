package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.FlowCollector

class InputValidityCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: RegistrationViewModel
) : FlowCollector<Boolean> {

    // Inputs only count as valid while the view model is not loading.
    override suspend fun emit(value: Boolean) {
        // isLoading is read at each emission, so a change in loading alone emits nothing until the
        // source emits.
        collector.emit(viewModel.isLoadingCountries.value != true && value)
    }
}
