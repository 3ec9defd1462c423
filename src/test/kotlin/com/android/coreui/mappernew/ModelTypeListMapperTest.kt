/*
 * Checks that parseModelTypes reads a JSON string array into ItemLabels, matching names in any
 * case, keeping input order and dropping unknown names. Malformed JSON gives an empty list.
 */
package com.android.coreui.mappernew

import com.android.coreui.model.ItemLabel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelTypeListMapperTest {

    private val mapper = ModelTypeListMapper(Gson())

    @Test
    fun parseModelTypes_turnsTheJsonListIntoLabels() {
        assertEquals(listOf(ItemLabel.Type2, ItemLabel.Type1), mapper.parseModelTypes("[\"TYPE2\",\"other\",\"type1\"]"))
    }

    @Test
    fun parseModelTypes_givesNoLabelsForBrokenJson() {
        assertEquals(emptyList<ItemLabel>(), mapper.parseModelTypes("[\"type1\""))
    }
}
