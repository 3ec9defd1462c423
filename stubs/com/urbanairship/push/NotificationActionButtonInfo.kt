// Stand-in for the Airship action button info (the push SDK is not served).
package com.urbanairship.push

class NotificationActionButtonInfo(val buttonId: String, val isForeground: Boolean)
