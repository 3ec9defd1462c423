package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.DialogModel
import com.android.coreui.modelnew.sections.SectionModel

/**
 * View state for the dev mode screen
 *
 * Contains:
 * - List of section models for display
 * - Dialog state
 * - Snackbar message
 */
data class DevModeViewState(
    val sectionList: List<SectionModel>? = null,
    val snackbarMessage: String? = null,
    val dialogModel: DialogModel? = null
)
