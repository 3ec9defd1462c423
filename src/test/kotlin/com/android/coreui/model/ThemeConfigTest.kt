/*
 * Checks ThemeConfig style lookups. findStyle finds a style by id, findSection returns the
 * component of a given type or null, and findDefaultSection returns the component typed default.
 */
package com.android.coreui.model

import com.android.app.entity.StyleComponentEntity
import com.android.app.entity.StyleEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ThemeConfigTest {

    private val carousel = StyleComponentEntity(type = "carousel-mobile")
    private val fallback = StyleComponentEntity(type = "default")
    /**
     * The default component is listed first, so finding the carousel shows findSection selects by
     * type, not by position.
     */
    private val style = StyleEntity(id = "dark-hero", components = listOf(fallback, carousel))
    private val config = ThemeConfig(theme = null, themes = emptyList(), styles = listOf(style))

    @Test
    fun findSection_andFindDefaultSection_pickTheStyleComponentsByType() {
        val found = config.findStyle("dark-hero")

        assertEquals(carousel, config.findSection(found, "carousel-mobile"))
        assertEquals(fallback, config.findDefaultSection(found))
        assertNull(config.findSection(found, "two-columns"))
    }
}
