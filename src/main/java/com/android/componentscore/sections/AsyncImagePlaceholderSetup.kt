package com.android.componentscore.sections

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

/**
 * Sets the landscape orientation on the image options of an AsyncImageWithPlaceholder.
 */
internal object AsyncImagePlaceholderSetup : (ImageUrlOptions) -> Unit {
    /**
     * Mutates the passed options in place; every call forces landscape and replaces any earlier
     * orientation.
     */
    override fun invoke(base: ImageUrlOptions) {
        base.orientation = ImageOrientation.Landscape
    }
}
