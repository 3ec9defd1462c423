package com.ixsafen.blazesdk.hosting_app_context

/** Key-value context that the hosting app shares with the SDK. */
internal interface IBlazeHostingAppContextManager {
    fun setValue(key: String, value: Any?)

    fun getValue(key: String): Any?

    fun deleteValue(key: String)

    var context: Map<String, Any>
}
