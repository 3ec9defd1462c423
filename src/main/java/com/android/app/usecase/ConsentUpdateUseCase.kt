/*
 * Works out which consent fields to add and remove when a user changes consents, country or site
 * language, then sends the result with the profile update to AccountRepository. Old and new
 * country groups come from RemoteConfigEntity. Fields the user already holds in optional
 * new-country groups are compared with the fields picked in updatedConsents. Fully subscribed
 * auto-switch groups carry over to the matching groups of the new country, and when only the
 * profile changes a null ConsentsEntity is sent.
 */
package com.android.app.usecase

import com.android.app.entity.CountryConsentEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import com.android.app.repository.AccountRepository
import javax.inject.Inject

class ConsentUpdateUseCase @Inject constructor(
    private val userRepository: AccountRepository
) {

    /**
     * Calculates profile and consent changes, then executes the profile update.
     * Interacts with RemoteConfigEntity to resolve groups.
     */
    suspend fun updateConsents(
        updateProfile: UpdateProfileEntity,
        updatedConsents: List<CountryConsentEntity>,
        userEntity: UserEntity,
        countrySelected: String? = null,
        siteLanguageSelected: String? = null,
        configEntity: RemoteConfigEntity
    ) {

        // Empty when the user has no country code, which also leaves autoEnabledFields empty.
        val oldConsentList = userEntity.countryCode?.let { configEntity.getCountryGroups(it) }.orEmpty()

        // Estraiamo qui tutti i gigyaField dei consensi aggiornati
        val newConsentsFields = updatedConsents
            .flatMap { it.getGigyaFieldList() }
            .toSet()

        val currentConsentsFields = userEntity.allLists

        val newCountryConsentList = (countrySelected?.let { configEntity.getCountryGroups(it) }).orEmpty()

        // Campi attuali presenti nei gruppi non obbligatori del nuovo paese
        val newCountryFields = currentConsentsFields.filter { currentField ->
            newCountryConsentList.filter { !it.isRequired() }.flatMap { it.getGigyaFieldList() }.contains(currentField)
        }.toSet()

        // --- Gruppi auto-switch del vecchio paese già interamente sottoscritti, se il paese cambia ---
        val autoEnabledGroups = if (userEntity.countryCode != countrySelected) {
            // An old auto-switch group qualifies only if the user already holds every one of its
            // fields; only its identifier is kept, so it can be matched in both countries.
            oldConsentList
                .filter { it.isAutoSwitch() && userEntity.allLists.containsAll(it.getGigyaFieldList()) }
                .map { it.getIdentifier() }
        } else {
            emptyList()
        }

        // --- Raccoglie tutti i gigyaField dai gruppi auto-switchati ---
        val autoEnabledFields = oldConsentList
            .filter { it.getIdentifier() in autoEnabledGroups }
            .flatMap { it.getGigyaFieldList() }
            .toSet()

        // Groups of the new country that share an identifier with a qualifying old group have all
        // their fields added.
        val countryEnabledFields = newCountryConsentList
            .filter { it.getIdentifier() in autoEnabledGroups }
            .flatMap { it.getGigyaFieldList() }
            .toSet()

        // Fields the user already holds in optional new-country groups are not sent again; for
        // example, picked {a,b}, held {b,c} and carried {d} give {a,d}.
        val finalNewFields = (newConsentsFields - newCountryFields) + countryEnabledFields

        // Held optional fields that were not picked are removed unless they belong to a
        // carried-over old group; in the example above, {c} is removed.
        val removedConsents = (newCountryFields - newConsentsFields)
            .minus(autoEnabledFields)

        val hasChanges = finalNewFields.isNotEmpty() || removedConsents.isNotEmpty()

        // --- DECISIONE LOGICA: C'è da aggiornare qualcosa? ---
        val hasOnlyProfileChanges =
            (userEntity.countryCode == countrySelected) &&
                    (userEntity.siteLanguage == siteLanguageSelected) &&
                    !hasChanges
        // When country and language are unchanged and no fields change, consents are left out, but
        // the profile update below still runs.
        val consentsToUpdate: ConsentsEntity? = if (hasOnlyProfileChanges) {
            null
        } else {
            val finalSiteLanguage =
                if (userEntity.siteLanguage == siteLanguageSelected) userEntity.siteLanguage else siteLanguageSelected
            val finalCountryCode =
                if (userEntity.countryCode == countrySelected) userEntity.countryCode else countrySelected

            ConsentsEntity(
                gigyaFieldsToAdd = (finalNewFields).toList(),
                gigyaFieldsToRemove = removedConsents.toList(),
                siteLanguage = finalSiteLanguage,
                countryCode = finalCountryCode
            )
        }

        userRepository.updateProfile(updateProfile, consentsToUpdate)
    }
}
