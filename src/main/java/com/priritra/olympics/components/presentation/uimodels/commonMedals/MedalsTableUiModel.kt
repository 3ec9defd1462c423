/*
 * Sealed base for medals table screen state. It holds the fields that every subclass shares: table
 * rows, scroll and filter flags, login type, loading flag, event info and disclaimers.
 */
package com.priritra.olympics.components.presentation.uimodels.commonMedals

import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * The defaults describe an idle, empty screen: no rows or disclaimers, nothing loading or
 * filtered, and a null login type.
 */
sealed class MedalsTableUiModel(

    open val expandableMedalsItemsModel: ExpandableTableScreenModel = ExpandableTableScreenModel(
        emptyList()
    ),
    open val scrollToTop: Boolean = false,
    open val filterApplied: Boolean = false,
    open val userLoggedInType: UserLoggedInType? = null,
    open val isLoading: Boolean = false,
    open val eventInfo: EventInfoUiModel = EventInfoUiModel(),
    open val disclaimers: List<DisclaimerUiModel> = emptyList()
)
