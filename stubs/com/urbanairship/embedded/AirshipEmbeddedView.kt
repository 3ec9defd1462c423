// Stand-in for Airship's embedded content view (the push SDK is not served): no embedded content is
// ever delivered here, so the view stays empty.
package com.urbanairship.embedded

import android.content.Context
import android.widget.FrameLayout

class AirshipEmbeddedView(context: Context, val embeddedId: String) : FrameLayout(context)
