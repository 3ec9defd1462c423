// Stand-in for an Airship Message Center message (the push SDK is not served).
package com.urbanairship.messagecenter

import java.util.Date

class Message(
    val id: String,
    val title: String?,
    val sentDate: Date,
    var isRead: Boolean = false,
)
