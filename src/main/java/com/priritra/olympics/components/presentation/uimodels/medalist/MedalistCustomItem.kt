package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.presentation.uimodels.UiModel

/**
 * A list entry that is also a UiModel; its name is always empty.
 */
data class MedalistCustomItem(override val id: String) : MedalistItem(id, ""), UiModel
