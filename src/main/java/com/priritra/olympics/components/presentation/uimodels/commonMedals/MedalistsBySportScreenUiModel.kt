/*
 * Screen state that extends MedalsTableUiModel with the same overridden fields and defaults as
 * MedalistScreenUiModel, but without its sortingType and searchValue.
 */
package com.priritra.olympics.components.presentation.uimodels.commonMedals

import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Defaults describe an empty table that is not loading, with no filter, no scroll request, unknown
 * login type and no disclaimers; as a data class, updates are made with copy(), which keeps every
 * field not named.
 */
data class MedalistsBySportScreenUiModel(
    override val expandableMedalsItemsModel: ExpandableTableScreenModel = ExpandableTableScreenModel(
        listOf()
    ),
    override val scrollToTop: Boolean = false,
    override val filterApplied: Boolean = false,
    override val userLoggedInType: UserLoggedInType? = null,
    override val isLoading: Boolean = false,
    override val eventInfo: EventInfoUiModel = EventInfoUiModel(),
    override val disclaimers: List<DisclaimerUiModel> = listOf(),
) : MedalsTableUiModel()
