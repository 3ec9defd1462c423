package tech.talvodor.blocks

/**
 * The button block: [action] is a link (opens [url]), "submit", "event", "destroy" or
 * "change-field" (sets, increments or decrements the field under [fieldKey]).
 */
data class ActionBlock(
    val content: String,
    val action: String,
    val url: String?,
    val event: String?,
    val customId: String?,
    val fieldKey: String?,
    val fieldValue: String?,
    val fieldOperation: String?,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?,
) : BlockItem()
