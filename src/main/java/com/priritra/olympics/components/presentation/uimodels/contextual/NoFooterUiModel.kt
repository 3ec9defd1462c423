package com.priritra.olympics.components.presentation.uimodels.contextual

/**
 * The contextual menu without a footer.
 */
data object NoFooterUiModel : SealedContextualModel()
