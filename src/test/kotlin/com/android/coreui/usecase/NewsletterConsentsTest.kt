/*
 * Checks how marketing consent switches are built from the config's country consents and the
 * user's subscriptions, and how a selection is saved back. GetSportItems turns each consent of the
 * default country configuration into a switch. SaveConsentsUseCase sends the selection to the
 * account repository as two field lists plus a language. The account's updateProfile records its
 * second argument in sent, so the tests read exactly what would be written.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.CountryConfiguration
import com.android.app.entity.CountryConsentEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.answering
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NewsletterConsentsTest {

    private val config = ConfigEntity(
        remoteData = RemoteConfigEntity(
            countryConfigurations = listOf(
                CountryConfiguration(
                    "default",
                    listOf(
                        CountryConsentEntity(id = "bundled-marketing", label = "News", gigyaFields = listOf("news", "offers")),
                        CountryConsentEntity(id = "CNOSF-CPSF-marketing", label = "CNOSF", gigyaFields = listOf("cnosf")),
                    )
                )
            )
        )
    )
    /**
     * The user holds only "offers", one of the bundled consent's two fields, and none of CNOSF's
     * fields.
     */
    private val user = UserEntity(uid = "u1", siteLanguage = "fr", subscriptions = listOf("offers"))

    private val sent = mutableListOf<ConsentsEntity?>()
    private val account = answering<AccountRepository>("updateProfile" to { args -> sent += args[1] as ConsentsEntity? })

    @Test
    fun theMarketingOptionsAreCheckedFromTheUsersFieldsAndSavedBySelection() = runBlocking {
        val items = GetSportItems(configModelUseCase(config, user)).loadItems()
        // One matching field is enough to check the bundled switch: "offers" checks it even though
        // "news" is absent. CNOSF has no matching field, so it stays unchecked.
        assertEquals(listOf("bundled-marketing" to true, "CNOSF-CPSF-marketing" to false), items.map { it.identifier to it.isCheck })

        SaveConsentsUseCase(configModelUseCase(config, user), account).saveConsents(items, listOf("CNOSF-CPSF-marketing"), "fr")
        // Selecting only CNOSF puts its field in the first list. Both fields of the unselected
        // bundled consent go in the second list, and the given language comes last.
        assertEquals(listOf(ConsentsEntity(listOf("cnosf"), listOf("news", "offers"), "fr")), sent)
    }

    @Test
    fun withoutASiteLanguageThereAreNoOptionsAndNothingIsSaved() = runBlocking {
        val noLanguage = user.copy(siteLanguage = null)
        // These items come from the user who has a language, so an empty sent list below is caused
        // by the user without a language and not by missing items.
        val items = GetSportItems(configModelUseCase(config, user)).loadItems()

        assertEquals(emptyList<Any>(), GetSportItems(configModelUseCase(config, noLanguage)).loadItems())
        SaveConsentsUseCase(configModelUseCase(config, noLanguage), account).saveConsents(items, emptyList(), "fr")
        assertEquals(emptyList<Any>(), sent)
    }
}
