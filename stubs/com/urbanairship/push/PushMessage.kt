// Stand-in for the Airship push message (the push SDK is not served): the push's extras; the
// actions are the JSON that the payload carries under "com.urbanairship.actions".
package com.urbanairship.push

class PushMessage(val extras: Map<String, String>) {
    val alert: String? get() = extras["com.urbanairship.push.ALERT"]

    val actions: String get() = extras["com.urbanairship.actions"] ?: "{}"
}
