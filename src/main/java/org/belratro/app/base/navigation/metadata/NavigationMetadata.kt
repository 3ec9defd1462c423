/*
 * Common base for navigation metadata, so every implementer can be written to and restored from a
 * Parcel.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
interface NavigationMetadata : Parcelable
