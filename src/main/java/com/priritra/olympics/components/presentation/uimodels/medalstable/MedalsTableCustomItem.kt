/*
 * Medals table item known only by its id, given an empty name and also typed as a UiModel.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.presentation.uimodels.UiModel

data class MedalsTableCustomItem(
    override val id: String
) : IdNamedItem(id, ""),
    UiModel {
    override fun toString(): String =
        "MedalsTableCustomItem(id=$id)"
}
