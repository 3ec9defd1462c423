/*
 * A container block that holds two extra item lists, seeMore and seeLess, beside its content.
 */
package tech.talvodor.blocks

data class BlockFoldableItem(
    val seeMore: List<BlockItem>,
    val seeLess: List<BlockItem>,

    override val id: String,
    override val type: String,
    @get:JvmName("content") val content: List<BlockItem>,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : ContainerBlock() {
    /**
     * The content getter is renamed to content() on the JVM so that it does not clash with this
     * getContent override.
     */
    override fun getContent() = content
}
