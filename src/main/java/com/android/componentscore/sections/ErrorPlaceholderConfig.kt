/*
 * Sets portrait orientation on image URL options, mutating the passed object in place.
 */
package com.android.componentscore.sections

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

internal object ErrorPlaceholderConfig : (ImageUrlOptions) -> Unit {
  override fun invoke(options: ImageUrlOptions) {
    options.orientation = ImageOrientation.Portrait
  }
}
