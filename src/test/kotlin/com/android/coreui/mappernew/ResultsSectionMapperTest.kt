/*
 * Checks how ResultsSectionMapper builds a results section's ad properties and filter from a
 * SectionConfig, using the real ResultSdkFilterMapper and AdvPropertiesMapper.
 */
package com.android.coreui.mappernew

import com.android.app.entity.PropertiesEntity
import com.android.app.entity.ResultsAdvEntity
import com.android.app.entity.SectionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ResultsSectionMapperTest {

    private val mapper = ResultsSectionMapper(ResultSdkFilterMapper(), AdvPropertiesMapper())
    private val defaultAdv = ResultsAdvEntity(adUnit = "/default")

    @Test
    fun map_takesTheSectionsOwnAdUnitAndFilters() {
        val entity = SectionConfig(
            title = "Results",
            properties = PropertiesEntity(
                view = "medals",
                advSection = mapOf("adUnit" to "/results", "advMax" to "abc"),
                filterProperties = mapOf("nocCode" to "ITA"),
            ),
        )

        val section = mapper.map(entity, defaultAdv)

        assertEquals("/results", section.advProperties.adUnit)
        // advMax abc is not a number, and 5 is the value the mapper is expected to use instead.
        assertEquals(5, section.advProperties.advMax)
        assertEquals("ITA", section.filter?.nocCode)
    }

    @Test
    fun map_fallsBackToTheDefaultAdvWithoutAnAdUnit() {
        // assertSame shows that the default object itself is returned, not a copy, when the
        // section gives no ad unit.
        assertSame(defaultAdv, mapper.map(SectionConfig(title = "Results"), defaultAdv).advProperties)
    }
}
