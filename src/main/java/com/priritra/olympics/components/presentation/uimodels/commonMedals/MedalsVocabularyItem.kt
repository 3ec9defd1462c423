/*
 * Contract for a selectable entry identified by a vocabulary key.
 */
package com.priritra.olympics.components.presentation.uimodels.commonMedals

import com.priritra.olympics.components.core.vocabulary.VocabularyKey

interface MedalsVocabularyItem {

    val value: VocabularyKey

    val isSelected: Boolean
}
