/*
 * Base of every block: its identity, type string, and optional layout settings and styles.
 */
package tech.talvodor.blocks

/**
 * One block of an element's content. [BlockDeserializer] picks the subclass by [type]; every block
 * carries its layout settings and styles.
 */
abstract class BlockItem {
    abstract val id: String
    abstract val type: String
    abstract val settings: BlockSettings?
    abstract val styles: BlockStyles?
}
