// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.util.event

/** A source of events: each notified payload goes to the listeners added to it. */
open class EventSourceImpl<T> {
    private val listeners = mutableListOf<EventListener<T>>()

    fun addListener(listener: EventListener<T>) {
        listeners.add(listener)
    }

    fun notify(payload: T) {
        val event = Event(payload)
        listeners.toList().forEach { it.handle(event) }
    }
}
