/*
 * Wraps a consent entity with its translated label and a selection flag; the constructor values
 * stay private behind read-only getters, and changing the selection returns a new copy instead of
 * mutating this one.
 */
package com.brinotix.common.ui.model

import androidx.compose.runtime.internal.StabilityInferred
import com.android.app.entity.CountryConsentEntity

@StabilityInferred(parameters = 0)
data class CountryConsentModel(
    private val consentEntity: CountryConsentEntity,
    private val isSelected: Boolean = false,
    private val translatedLabel: String
) {
    val entity: CountryConsentEntity get() = consentEntity
    val label: String get() = translatedLabel
    val isChecked: Boolean get() = isSelected

    // A required consent only passes once it is selected.
    fun canBeDeselected(): Boolean = !consentEntity.isRequired() || isSelected
    /**
     * The entity and label are carried over unchanged, so callers must keep the returned copy
     * because this instance stays as it was.
     */
    fun toggleSelection(): CountryConsentModel = copy(isSelected = !isSelected)
}
