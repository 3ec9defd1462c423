/*
 * Holds optional layout, visibility and display settings for a block; every property is nullable
 * with a null default, so callers name only what they set.
 */
package tech.talvodor.blocks

/**
 * As a data class, equality compares every property, and copy changes single fields.
 */
data class BlockSettings(
    val alignItems: String? = null,
    val flexDirection: String? = null,
    val justifyContent: String? = null,
    val gutters: Boolean? = null,
    val gap: String? = null,
    val showBeforeRelease: Boolean? = null,
    val showAfterRelease: Boolean? = null,
    val displayBeforeSubmit: Boolean? = null,
    val displayAfterSubmit: Boolean? = null,
    val displayConditions: List<DisplayCondition>? = null,
    val height: String? = null,
    val width: String? = null,
    val size: String? = null,
    val textAlign: String? = null,
    val alt: String? = null,
    val description: String? = null,
    val customFont: String? = null,
    val seeMorePosition: String? = null,
    val bulletImage: CommonImageSettings? = null,
    val alignment: String? = null,
    val destroyOnClick: Boolean? = null,
)
