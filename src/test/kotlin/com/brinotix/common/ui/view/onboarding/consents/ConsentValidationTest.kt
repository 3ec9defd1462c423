/*
 * Checks CountryConsentsViewState.isContinueEnabled. It must be false with no consents, and false
 * while a mandatory consent is unchecked, even though an optional one is present. It must become
 * true once the mandatory consent is toggled, with the optional one still unchecked.
 */
package com.brinotix.common.ui.view.onboarding.consents

import com.android.app.entity.CountryConsentEntity
import com.brinotix.common.ui.model.CountryConsentModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsentValidationTest {

    @Test
    fun continueWaitsUntilEveryRequiredConsentIsChecked() {
        val required = CountryConsentModel(CountryConsentEntity(id = "terms", isMandatory = true), translatedLabel = "Terms")
        val optional = CountryConsentModel(CountryConsentEntity(id = "news", isMandatory = false), translatedLabel = "News")

        // An empty consent list keeps continue disabled, so having no consents does not count as
        // every required one being checked.
        assertFalse(CountryConsentsViewState().isContinueEnabled())
        assertFalse(CountryConsentsViewState(countryConsents = listOf(required, optional)).isContinueEnabled())
        assertTrue(CountryConsentsViewState(countryConsents = listOf(required.toggleSelection(), optional)).isContinueEnabled())
    }
}
