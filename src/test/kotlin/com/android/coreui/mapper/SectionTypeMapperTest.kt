/*
 * Checks that SectionTypeMapper.toSectionType matches margin names in any case and maps an
 * unrecognised name to SectionType.None.
 */
package com.android.coreui.mapper

import com.android.coreui.model.SectionType
import org.junit.Assert.assertSame
import org.junit.Test

class SectionTypeMapperTest {

    private val mapper = SectionTypeMapper()

    @Test
    fun toSectionType_readsTheMarginNameInAnyCase() {
        assertSame(SectionType.Large, mapper.toSectionType("LARGE"))
    }

    @Test
    fun toSectionType_givesNoMarginForAnUnknownName() {
        assertSame(SectionType.None, mapper.toSectionType("huge"))
    }
}
