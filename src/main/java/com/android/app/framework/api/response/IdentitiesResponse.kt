/*
 * @Keep stops code shrinking from removing or renaming this class; identities defaults to null.
 */
package com.android.app.framework.api.response

import androidx.annotation.Keep

@Keep
data class IdentitiesResponse(val identities: List<String>? = null)
