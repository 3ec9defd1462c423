/*
 * Wraps a section model in a var, so the held model can be reassigned in place.
 */
package com.android.componentscore.uistate

import com.android.coreui.modelnew.sections.MRHSection

data class MRHSectionState(
    var resolvedSectionModel: MRHSection,
)
