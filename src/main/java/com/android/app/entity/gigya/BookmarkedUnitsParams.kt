/*
 * Builds fixed bookmarkedUnits parameters, passing the uid unchanged as oid.
 */
package com.android.app.entity.gigya

class BookmarkedUnitsParams (
    private val uid: String,
) : ParamsSupplier {
    override fun getParams(): Map<String, Any> {
        return mapOf("oid" to uid, "type" to "bookmarkedUnits")
    }
}
