@file:JvmName("PlayerExtensionsKt")

package com.ixsafen.blazesdk.extentions

/** The index of [element] in the list, or null when the list does not hold it. */
internal fun <T> List<T>.indexOfOrNull(element: T): Int? = indexOf(element).takeIf { it >= 0 }
