/*
 * Cold flow of country ids: each collect subscribes to the source again and passes every country
 * through CountryIdCollector.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.onboarding.authentication.Country

class CountryIdFlow(
    private val source: Flow<Country?>
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(CountryIdCollector(collector))
    }
}
