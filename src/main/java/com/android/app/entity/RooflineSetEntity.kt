/*
 * Pairs an optional primary and secondary roofline; copying keeps nulls and deep-copies each
 * present entry.
 */
package com.android.app.entity

data class RooflineSetEntity(
    val primary: RooflineEntity? = null,
    val secondary: RooflineEntity? = null,
) {
    fun deepCopy(): RooflineSetEntity {
        return RooflineSetEntity(primary = primary?.deepCopy(), secondary = secondary?.deepCopy())
    }
}
