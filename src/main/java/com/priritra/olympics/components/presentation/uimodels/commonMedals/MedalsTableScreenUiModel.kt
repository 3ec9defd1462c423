/*
 * Immutable state for the medals table screen. It extends the sealed medals base model with the
 * sort order, a favourites flag and an optional first-medal message.
 */
package com.priritra.olympics.components.presentation.uimodels.commonMedals

import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Each shared field is redeclared as a constructor property with the same default as the base, so
 * copy and equals cover it. The base is built with its own defaults, and these overrides shadow
 * them.
 */
data class MedalsTableScreenUiModel(

    override val expandableMedalsItemsModel: ExpandableTableScreenModel =
        ExpandableTableScreenModel(
            emptyList()
        ),
    override val scrollToTop: Boolean = false,
    override val filterApplied: Boolean = false,
    override val userLoggedInType: UserLoggedInType? = null,
    override val isLoading: Boolean = false,
    override val eventInfo: EventInfoUiModel = EventInfoUiModel(),
    override val disclaimers: List<DisclaimerUiModel> = emptyList(),
    val sortingType: MedalsTableSortType = MedalsTableSortType.defaultSort,
    val hasFavourites: Boolean = false,
    val firstMedalEventMsg: String? = null,
) : MedalsTableUiModel()
