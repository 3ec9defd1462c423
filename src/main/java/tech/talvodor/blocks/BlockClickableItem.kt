/*
 * A container block carrying a click action, with optional url, event or custom id.
 */
package tech.talvodor.blocks

data class BlockClickableItem(
  val action: String,
  val url: String? = null,
  val event: String? = null,
  val customId: String? = null,
  override val id: String,
  override val type: String,
  @get:JvmName("content") val content: List<BlockItem>,
  override val settings: BlockSettings?,
  override val styles: BlockStyles?
) : ContainerBlock() {
  /**
   * The property's getter is renamed to content on the JVM, so this override can use getContent.
   */
  override fun getContent() = content
}
