package com.android.coreui.modelnew

/**
 * Only object subclasses can match, because classes have a null objectInstance. Null input falls
 * back to UnknownItem("empty").
 */
fun String?.fromRemoteLayout(): OlyItemLayout {
    val getFromType = OlyItemLayout::class.sealedSubclasses.firstOrNull { it.objectInstance?.getRemoteLayout() == this }?.objectInstance
    return getFromType ?: OlyItemLayout.UnknownItem(this ?: "empty")
}
