/*
 * Parcelable wrapper holding a single URL string so it can be passed in bundles.
 */
package com.android.media.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaLink(val url: String) : Parcelable
