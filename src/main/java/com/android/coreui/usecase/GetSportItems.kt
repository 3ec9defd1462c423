package com.android.coreui.usecase

import com.android.coreui.modelnew.items.CheckItem
import javax.inject.Inject

/**
 * A use case for getting the check items of the marketing consent options.
 *
 * @property getConfigModel A use case for getting the configuration model.
 */
class GetSportItems @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase
) {
    /**
     * Returns one item per option of MarketingConsentType.getAll() that has a matching consent
     * group, in that option order; options without a group are skipped.
     */
    suspend fun loadItems(): List<CheckItem> {
        val configModel = getConfigModel.fetchConfigModel()
        // Without a consent key there are no groups to match, so the list is empty.
        val preference = configModel.userEntity.siteLanguage ?: return emptyList()
        val userGroups = configModel.sportData.getCountryGroups(preference)
        val items = mutableListOf<CheckItem>()

        MarketingConsentType.all.map { option ->
            userGroups.firstOrNull { it.getIdentifier() == option.id }?.let { groupData ->
                items.add(
                    CheckItem(
                        title = option.titleKey,
                        identifier = option.id,
                        isCheck = groupData.containsAnyConsent(configModel.userEntity.allLists),
                        displayLabel = groupData.getDisplayLabel()
                    )
                )
            }
        }

        return items
    }
}
