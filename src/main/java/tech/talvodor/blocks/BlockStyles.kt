package tech.talvodor.blocks

/**
 * A block's styles as the element sends them; keys that no block reads are not kept.
 */
data class BlockStyles(
    val backgroundColor: String? = null,
)
