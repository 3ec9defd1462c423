/*
 * Checks which consents ConsentUpdateUseCase sends when a profile is updated. updateProfile is
 * answered by a lambda that records its second argument. The config gives Italy and France one
 * optional, auto-switching news consent each. The user starts in Italy holding it_news. The tests
 * vary the chosen consents and the target country.
 */
package com.android.app.usecase

import com.android.app.entity.CountryConfiguration
import com.android.app.entity.CountryConsentEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.answering
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentUpdateUseCaseTest {

    private val sent = mutableListOf<ConsentsEntity?>()
    /**
     * Every updateProfile call adds one entry, including null, so the list shows how many calls
     * were made as well as what they carried.
     */
    private val useCase = ConsentUpdateUseCase(answering<AccountRepository>("updateProfile" to { args -> sent += args[1] as ConsentsEntity? }))

    private fun news(field: String) = CountryConsentEntity(id = "news", isMandatory = false, switchAutomatically = true, gigyaFields = listOf(field))
    private val config = RemoteConfigEntity(
        countryConfigurations = listOf(
            CountryConfiguration("it", listOf(news("it_news"))),
            CountryConfiguration("fr", listOf(news("fr_news"))),
        )
    )
    private val user = UserEntity(uid = "u1", countryCode = "it", siteLanguage = "en", subscriptions = listOf("it_news"))

    private fun update(chosen: List<CountryConsentEntity>, country: String) = runBlocking {
        useCase.updateConsents(UpdateProfileEntity(), chosen, user, country, "en", config)
    }

    @Test
    fun movingCountryCarriesAFullyHeldAutoSwitchGroupOverToItsNewFields() {
        update(emptyList(), "fr")

        // The user holds every field of the Italian news group. Moving to fr therefore sends
        // fr_news in the first list and nothing in the second, so it_news is not withdrawn.
        assertEquals(listOf(ConsentsEntity(listOf("fr_news"), emptyList(), "en", "fr")), sent)
    }

    @Test
    fun anOptionalConsentNotChosenAgainIsWithdrawnAndAnUnchangedOneSendsNoConsents() {
        update(emptyList(), "it")
        update(listOf(news("it_news")), "it")

        // The first update chooses nothing in Italy, and it_news is sent in the second list. The
        // second update chooses the consent the user already holds, so that call passes null.
        assertEquals(listOf(ConsentsEntity(emptyList(), listOf("it_news"), "en", "it"), null), sent)
    }
}
