package com.android.componentscore.items

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

/**
 * Applies the landscape orientation to the ImageUrlOptions helper.
 */
internal object ImageConstraint : (ImageUrlOptions) -> Unit {
    override fun invoke(imageOptions: ImageUrlOptions) {
        // Every options object passed here is forced to landscape, whatever orientation it held
        // before.
        imageOptions.orientation = ImageOrientation.Landscape
    }
}
