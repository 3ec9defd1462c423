/*
 * Style definition whose deepCopy keeps id and theme and rebuilds components by calling deepCopy
 * on each.
 */
package com.android.app.entity

data class StyleEntity(
    val id: String? = null,
    val theme: String? = null,
    val components: List<StyleComponentEntity> = emptyList(),
) {
    fun deepCopy(): StyleEntity = StyleEntity(
        id,
        theme,
        components.map { it.deepCopy() })
}
