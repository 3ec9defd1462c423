package com.android.componentscore.sections

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

/**
 * Sets the portrait orientation on the image options of an AsyncImageWithPlaceholder.
 */
internal object ImagePlaceholderSetup : (ImageUrlOptions) -> Unit {
    override fun invoke(base: ImageUrlOptions) {
        // Mutates the passed options in place; every call forces portrait and replaces any earlier
        // orientation.
        base.orientation = ImageOrientation.Portrait
    }
}
