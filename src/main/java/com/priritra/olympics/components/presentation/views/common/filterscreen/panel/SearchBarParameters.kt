/*
 * Carries the search box's starting text, optional label key and callbacks. The defaults give an
 * empty, unlabeled box whose events do nothing.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import com.priritra.olympics.components.core.vocabulary.VocabularyKey

internal data class SearchBarParameters(
    val searchValue: String = "",
    val searchPlaceholder: VocabularyKey? = null,
    val onSearchValueChange: (String) -> Unit = {},
    val onRemoveSearch: () -> Unit = {},
)
