/*
 * A single-method interface, so a lambda can supply the size.
 */
package com.ixsafen.blazesdk.utils.ui

import android.util.Size

/** The size of the list a widget lays its items in, read each time an item is measured. */
internal fun interface ContainerSizeProvider {
    fun getContainerSize(): Size
}
