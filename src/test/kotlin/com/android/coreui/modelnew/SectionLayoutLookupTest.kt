/*
 * Checks that SectionLayoutLookup.fromValue maps a known layout name to its OlySectionLayout
 * object and wraps an unknown name in UnknownSectionLayout, keeping the name as its value.
 */
package com.android.coreui.modelnew

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SectionLayoutLookupTest {

    @Test
    fun fromValue_findsTheLayoutARemoteSectionNames() {
        assertSame(OlySectionLayout.HorizontalSectionLayout, SectionLayoutLookup.fromValue("horizontal"))
    }

    @Test
    fun fromValue_keepsAnUnknownNameInUnknownSectionLayout() {
        val layout = SectionLayoutLookup.fromValue("no-such-layout")

        assertEquals("no-such-layout", (layout as OlySectionLayout.UnknownSectionLayout).value)
    }
}
