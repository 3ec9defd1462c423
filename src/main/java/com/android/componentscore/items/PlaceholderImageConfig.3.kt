package com.android.componentscore.items

import com.android.componentscore.images.ImageUrlOptions
import com.android.componentscore.images.ImageOrientation

/**
 * The image URL options ask for a landscape orientation, matching the 16:9 frame.
 */
internal val PlaceholderImageConfig: ImageUrlOptions.() -> Unit = {
    orientation = ImageOrientation.LANDSCAPE
}
