/*
 * Search box state: entered text, empty by default, plus an optional VocabularyKey placeholder.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.core.vocabulary.VocabularyKey

data class SearchParametersUiModel(
    val searchValue: String = "",
    val searchPlaceholder: VocabularyKey? = null,
)
