/*
 * Dispatches events to listener functions registered per event, some of which are removed after
 * their first call.
 */
package tech.talvodor.blocks

import tech.talvodor.engage.EngageEvents

class EngageEventEmitter (
    val logger: EngageLogger
) {
    /**
     * Each entry pairs a once flag with a callback; true means the listener is removed after it
     * fires once.
     */
    val listeners = mutableMapOf<EngageEvents, MutableList<Pair<Boolean, (data: Map<*, *>) -> Any?>>>()
    val cache = mutableMapOf<Any, Any?>()

    fun emit(event: EngageEvents, data: Map<*, *>) {
        logger.logInfo("Emitting <${event.name}> event")
        val returns = mutableListOf<Any?>()

        if (listeners.containsKey(event)) {
            listeners[event]?.forEachIndexed { index, listener ->
                val (once, listenerFn) = listener

                // An exception from one listener is printed and skipped, so later listeners still
                // run and a once listener is still removed.
                try {
                    returns.add(listenerFn(data))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                logger.logInfo("Fired <${event.name}> event listener${if (once) " (once, then muted)" else ""}")

                if (once) {
                    val currentListeners = listeners[event]
                    // Identity comparison removes only this exact pair, leaving equal duplicates.
                    // The map entry gets a new list, so the loop keeps iterating over the old list
                    // without disruption.
                    listeners[event] = currentListeners?.filter { it !== listener }?.toMutableList() ?: mutableListOf()
                }
            }
        }
    }
}
