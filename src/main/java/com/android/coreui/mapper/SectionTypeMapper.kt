package com.android.coreui.mapper

import com.android.coreui.model.SectionType
import javax.inject.Inject

class SectionTypeMapper @Inject constructor() {
    /**
     * Lowercasing makes matching case-insensitive, assuming typeName values are lowercase; unknown
     * types map to None.
     */
    fun toSectionType(type: String): SectionType {
        return when(type.lowercase()) {
            SectionType.Large.typeName -> SectionType.Large
            SectionType.Medium.typeName -> SectionType.Medium
            SectionType.Small.typeName -> SectionType.Small
            else -> SectionType.None
        }
    }
}
