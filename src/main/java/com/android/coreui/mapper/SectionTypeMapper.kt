package com.android.coreui.mapper

import com.android.coreui.model.SectionType
import javax.inject.Inject

class SectionTypeMapper @Inject constructor() {
    /**
     * Lowercasing makes matching case-insensitive, assuming typeName values are lowercase; unknown
     * types map to Other.
     */
    fun toSectionType(type: String): SectionType {
        return when(type.lowercase()) {
            SectionType.Athlete.typeName -> SectionType.Athlete
            SectionType.Team.typeName -> SectionType.Team
            SectionType.Sport.typeName -> SectionType.Sport
            else -> SectionType.Other
        }
    }
}
