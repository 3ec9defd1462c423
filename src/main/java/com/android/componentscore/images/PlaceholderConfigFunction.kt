/*
 * Sets the orientation of the image URL options it receives to landscape.
 */
package com.android.componentscore.images

internal object PlaceholderConfigFunction : (ImageUrlOptions) -> Unit {
    override fun invoke(options: ImageUrlOptions) = options.run {
        orientation = ImageOrientation.Landscape
    }
}
