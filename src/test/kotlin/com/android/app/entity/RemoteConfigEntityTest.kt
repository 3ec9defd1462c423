/*
 * Checks country consent lookup with its default fallback, and endpoint lookup by key, on a config
 * holding a default entry, an FR entry and one endpoint.
 */
package com.android.app.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfigEntityTest {

    private val config = RemoteConfigEntity(
        countryConfigurations = listOf(
            CountryConfiguration("default", listOf(CountryConsentEntity(id = "default-consent"))),
            CountryConfiguration("FR", listOf(CountryConsentEntity(id = "fr-consent"))),
        ),
        endPoints = listOf(EndPointEntity(RemoteConfigKey.OMEGA_COUNTDOWN.value, "https://clock.local/omega")),
    )

    @Test
    fun countryConsentsFallBackToTheDefaultEntry() {
        // Lower-case fr still finds the FR entry; IT has no entry and gets the default; a config
        // with no entries gives an empty list.
        assertEquals("fr-consent", config.getCountryGroups("fr").single().getIdentifier())
        assertEquals("default-consent", config.getCountryGroups("IT").single().getIdentifier())
        assertTrue(RemoteConfigEntity().getCountryGroups("IT").isEmpty())
    }

    @Test
    fun endpointUrlsAreFoundByKey() {
        assertEquals("https://clock.local/omega", config.getEndpointUrl(RemoteConfigKey.OMEGA_COUNTDOWN))
        // A key with no endpoint gives an empty string rather than null.
        assertEquals("", config.getEndpointUrl(RemoteConfigKey.BASE_URL))
    }
}
