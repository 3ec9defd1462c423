/*
 * Empty sealed base making subclasses such as WidgetEventMedalTracker Serializable and Parcelable.
 */
package com.priritra.olympics.results.sdk

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SealedSerializableParcelable: Serializable, Parcelable {}
