/*
 * Carries a thumbnail's URL template; @Keep stops shrinking from renaming the field.
 */
package com.android.app.framework.api.response

import androidx.annotation.Keep

@Keep data class ThumbnailResponse(val urlTemplate: String)
