/*
 * Forwards each country's localized name, with the language read from
 * viewModel.getSupportedLanguage() at every emission; a null country forwards null.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.onboarding.authentication.Country

class CountryNameCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: RegistrationViewModel
) : FlowCollector<Country?> {

    override suspend fun emit(value: Country?) {
        collector.emit(value?.localizedName(viewModel.getSupportedLanguage()))
    }
}
