/*
 * Pairs a tag slug with its text; @Keep preserves both field names.
 */
package com.android.app.framework.api.response

import androidx.annotation.Keep

@Keep data class TagResponse(val slug: String, val text: String)
