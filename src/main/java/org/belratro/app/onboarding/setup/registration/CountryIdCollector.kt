/*
 * Maps each incoming country to its id and passes it on; a null country becomes a null id.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.onboarding.authentication.Country

class CountryIdCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<Country?> {

    override suspend fun emit(value: Country?) {
        collector.emit(value?.id)
    }
}
