/*
 * Base for events that name their source element.
 */
package tech.talvodor.blocks

/**
 * An event that an element sends to the host's listeners, naming the element it comes from.
 */
abstract class BlockEvent {
    abstract val element: ElementData
}
