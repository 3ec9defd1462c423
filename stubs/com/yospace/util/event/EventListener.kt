// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.util.event

/** Hears the events of a source. */
interface EventListener<T> {
    fun handle(event: Event<T>)
}
