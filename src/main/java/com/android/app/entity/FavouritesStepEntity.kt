/*
 * Immutable value describing one favourites step, with Java serialization support, a
 * field-for-field copy method, and hand-written equality and hashing that cover all five
 * constructor properties.
 */
package com.android.app.entity

import java.io.Serializable

data class FavouritesStepEntity(
    val index: Int,
    val name: String,
    val enabled: Boolean,
    val searchEnabled: Boolean,
    val searchCategoryId: String?,
) : Serializable {

    /**
     * Returns a new instance holding the same five values; it compares equal to the receiver but
     * is a different reference.
     */
    fun duplicate(): FavouritesStepEntity =
        FavouritesStepEntity(index, name, enabled, searchEnabled, searchCategoryId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouritesStepEntity) return false

        if (index != other.index) return false
        if (name != other.name) return false
        if (enabled != other.enabled) return false
        if (searchEnabled != other.searchEnabled) return false
        return searchCategoryId == other.searchCategoryId
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + name.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + searchEnabled.hashCode()
        result = 31 * result + (searchCategoryId?.hashCode() ?: 0)
        return result
    }
}
