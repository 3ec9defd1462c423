/*
 * Splits the given check items into subscribed and unsubscribed field lists, then sends both lists
 * with the given language code in one profile update. Each item is matched to a country group for
 * the config's site language. If the config has no site language, nothing is saved.
 */
package com.android.coreui.usecase

import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import com.android.app.repository.AccountRepository
import com.android.coreui.modelnew.items.CheckItem
import javax.inject.Inject

class SaveConsentsUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val userRepository: AccountRepository
) {

    suspend fun saveConsents(consents: List<CheckItem>, selectedIds: List<String>, languageCode : String?) {

        val selectedSportsGigyaConfigs = mutableListOf<String>()
        val unselectedSportsGigyaConfigs = mutableListOf<String>()

        val configModel = getConfigModel.fetchConfigModel()

        // Groups are looked up by this site language, while the consent entity carries the
        // separate languageCode argument.
        val language = configModel.userEntity.siteLanguage ?: return

        consents.forEach { checkItem ->
            val moduleItem = configModel.sportData.getCountryGroups(language).find { it.getIdentifier() == checkItem.identifier }
            // An item without a matching country group adds no fields to either list.
            val gigyaFields = moduleItem?.getGigyaFieldList() ?: emptyList()

            // Fields of selected items are subscribed, those of all other items unsubscribed
            if (selectedIds.find { it == checkItem.identifier }?.isNotEmpty() == true) {
                selectedSportsGigyaConfigs.addAll(gigyaFields)
            } else {
                unselectedSportsGigyaConfigs.addAll(gigyaFields)
            }
        }

        // A default-constructed profile entity is sent, so only the consent lists carry the
        // changes.
        val data = UpdateProfileEntity()

        val consent = ConsentsEntity(selectedSportsGigyaConfigs, unselectedSportsGigyaConfigs, languageCode)

        userRepository.updateProfile(data, consent)
    }
}
