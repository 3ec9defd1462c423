/*
 * Builds continueWatching parameters; the uid gets a -videoList suffix, so uid 42 gives oid
 * 42-videoList.
 */
package com.android.app.entity.gigya

class ContinueWatchingParams (
    private val uid: String,
) : ParamsSupplier {
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "oid" to uid.asOidParameter(),
            "type" to "continueWatching",
        )
    }
}
