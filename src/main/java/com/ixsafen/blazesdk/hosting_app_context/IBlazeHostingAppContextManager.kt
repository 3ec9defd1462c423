/*
 * A key-value store that the hosting app fills; context exposes all the values at once and can be
 * read or replaced as a whole.
 */
package com.ixsafen.blazesdk.hosting_app_context

/** Values the hosting app shares with the SDK; interactions start with them as their app context. */
interface IBlazeHostingAppContextManager {
    fun setValue(key: String, value: Any?)

    fun getValue(key: String): Any?

    fun deleteValue(key: String)

    var context: Map<String, Any>
}
