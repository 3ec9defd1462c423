/*
 * Checks that WidgetPropertiesMapper.fromProperties reads showFavoritesNocs in any case and leaves
 * maxItems null when its value is not numeric.
 */
package com.android.coreui.mappernew

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WidgetPropertiesMapperTest {

    @Test
    fun fromProperties_readsTheFlagInAnyCaseAndDropsANonNumericMaximum() {
        val config = WidgetPropertiesMapper().fromProperties(mapOf("maxItems" to "ten", "showFavoritesNocs" to "TRUE"))

        assertNull(config.maxItems)
        assertEquals(true, config.showFavoritesNocs)
    }
}
