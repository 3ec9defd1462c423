/*
 * Cold flow of localized country names: each collect subscribes to the source again and wraps the
 * collector in CountryNameCollector with this view model.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.onboarding.authentication.Country

class CountryNameFlow(
    private val source: Flow<Country?>,
    private val viewModel: RegistrationViewModel
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(CountryNameCollector(collector, viewModel))
    }
}
