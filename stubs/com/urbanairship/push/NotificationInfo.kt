// Stand-in for the Airship notification info (the push SDK is not served): the message and the
// posted notification's id and tag.
package com.urbanairship.push

class NotificationInfo(val message: PushMessage, val notificationId: Int, val notificationTag: String?)
