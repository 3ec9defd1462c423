/*
 * Holds six read-only values for one event unit, plus a method that builds an equal copy.
 */
package com.android.app.entity

data class EventUnitEntity(
    val discipline: String,
    val event : String,
    val gender : String,
    val displayName : String,
    val sortOrder : Int,
    val linkUrl : String
) {
    /**
     * All fields are strings or an Int, which are immutable, so passing them straight to the
     * constructor gives an independent instance.
     */
    fun deepCopy(): EventUnitEntity {
        return EventUnitEntity(
            discipline = discipline,
            event = event,
            gender = gender,
            displayName = displayName,
            sortOrder = sortOrder,
            linkUrl = linkUrl
        )
    }
}
