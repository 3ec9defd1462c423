/*
 * Sets landscape orientation on image URL options in place; the error placeholder counterpart uses
 * portrait.
 */
package com.android.componentscore.sections

import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions

internal object LoadingPlaceholderConfig : (ImageUrlOptions) -> Unit {
  override fun invoke(options: ImageUrlOptions) {
    options.orientation = ImageOrientation.Landscape
  }
}
