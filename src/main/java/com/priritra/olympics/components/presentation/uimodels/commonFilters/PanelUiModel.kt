/*
 * Immutable state for one filter panel; every field has a default, so PanelUiModel() gives an
 * untitled, search-less, empty panel.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.presentation.uimodels.SelectableOption

data class PanelUiModel(
    val title: String? = null,
    val searchParameters: SearchParametersUiModel? = null,
    val itemsList: List<SelectableOption> = emptyList(),
    val footerUiModel: FooterUiModel = FooterUiModel(),
)
