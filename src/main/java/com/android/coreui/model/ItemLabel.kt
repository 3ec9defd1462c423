/*
 * Enumerates item labels, each holding a distinct lower-case string in value.
 */
package com.android.coreui.model

/**
 * A label drawn on a content item. value is the lower-case model type that the remote config sends.
 */
enum class ItemLabel(val value: String) {
    Type1("type1"),
    Type2("type2"),
    Type3("type3"),
    Vod("vod"),
}
