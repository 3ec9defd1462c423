/*
 * Maps a remote layout string to the first OlyItemLayout object whose remoteLayout matches, else
 * UnknownItem.
 */
package com.android.coreui.modelnew

object ItemLayoutLookup {
    fun fromRemoteLayout(value: String?): OlyItemLayout {
        val getFromType = OlyItemLayout::class.sealedSubclasses.firstOrNull { it.objectInstance?.remoteLayout == value }?.objectInstance
        return getFromType ?: OlyItemLayout.UnknownItem(value ?: "empty")
    }
}
