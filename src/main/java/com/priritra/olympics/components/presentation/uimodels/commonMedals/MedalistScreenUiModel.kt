package com.priritra.olympics.components.presentation.uimodels.commonMedals

import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * The overridden fields share their defaults with MedalistsBySportScreenUiModel; only sortingType
 * and searchValue are added here, starting at MedalistSortOptions.default and an empty string.
 */
data class MedalistScreenUiModel(
    override val expandableMedalsItemsModel: ExpandableTableScreenModel = ExpandableTableScreenModel(
        listOf()
    ),
    override val scrollToTop: Boolean = false,
    override val filterApplied: Boolean = false,
    override val userLoggedInType: UserLoggedInType? = null,
    override val isLoading: Boolean = false,
    override val eventInfo: EventInfoUiModel = EventInfoUiModel(),
    override val disclaimers: List<DisclaimerUiModel> = listOf(),

    val sortingType: MedalistSortOptions = MedalistSortOptions.default,
    val searchValue: String = ""
) : MedalsTableUiModel()
