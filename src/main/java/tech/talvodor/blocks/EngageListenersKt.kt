/*
 * Adds chainable listener registration to Engage. Each event type registers a wrapper with the
 * manager, and the once flag is passed through unchanged. When the manager delivers a raw map, the
 * wrapper turns it into the typed event through a Gson JSON round trip and calls the caller's
 * callback. Form submission uses a single suspending handler stored on the manager instead.
 */
package tech.talvodor.blocks

import com.google.gson.Gson
import tech.talvodor.engage.ClickEvent
import tech.talvodor.engage.DestroyEvent
import tech.talvodor.engage.Engage
import tech.talvodor.engage.EngageEvents
import tech.talvodor.engage.ErrorEvent
import tech.talvodor.engage.FieldError
import tech.talvodor.engage.FormEvent
import tech.talvodor.engage.ReadyEvent
import tech.talvodor.engage.SeenEvent

/**
 * Returning the receiver lets calls chain, e.g. engage.onClick(false) { }.onSeen(true) { }.
 */
fun Engage.onClick(once: Boolean, callback: (ClickEvent) -> Unit): Engage {
    manager.registerListener(EngageEvents.CLICK, once, { d -> dispatchClick(callback, d) })
    return this
}

fun Engage.onDestroy(once: Boolean, callback: (DestroyEvent) -> Unit): Engage {
    manager.registerListener(EngageEvents.DESTROY, once, { d -> dispatchDestroy(callback, d) })
    return this
}

fun Engage.onError(once: Boolean, callback: (ErrorEvent) -> Unit): Engage {
    manager.registerListener(EngageEvents.ERROR, once, { d -> dispatchError(callback, d) })
    return this
}

fun Engage.onReady(once: Boolean, callback: (ReadyEvent) -> Unit): Engage {
    manager.registerListener(EngageEvents.READY, once, { d -> dispatchReady(callback, d) })
    return this
}

fun Engage.onSeen(once: Boolean, callback: (SeenEvent) -> Unit): Engage {
    manager.registerListener(EngageEvents.SEEN, once, { d -> dispatchSeen(callback, d) })
    return this
}

/**
 * The host checks a submitted form; the fields it refuses are shown as errors, and a form that it
 * accepts is sent.
 */
fun Engage.onFormSubmit(callback: suspend (FormEvent) -> List<FieldError>?): Engage {
    // Assigning replaces any handler set before, so only the latest one is kept.
    manager.formSubmitListener = callback
    return this
}

/**
 * Gson matches map keys to the event's field names; keys with no match are ignored, and missing
 * fields keep Gson's defaults.
 */
private fun dispatchClick(callback: (ClickEvent) -> Unit, d: Map<*, *>) =
    callback(Gson().fromJson(Gson().toJson(d), ClickEvent::class.java))

private fun dispatchDestroy(callback: (DestroyEvent) -> Unit, d: Map<*, *>) =
    callback(Gson().fromJson(Gson().toJson(d), DestroyEvent::class.java))

private fun dispatchError(callback: (ErrorEvent) -> Unit, d: Map<*, *>) =
    callback(Gson().fromJson(Gson().toJson(d), ErrorEvent::class.java))

private fun dispatchReady(callback: (ReadyEvent) -> Unit, d: Map<*, *>) =
    callback(Gson().fromJson(Gson().toJson(d), ReadyEvent::class.java))

private fun dispatchSeen(callback: (SeenEvent) -> Unit, d: Map<*, *>) =
    callback(Gson().fromJson(Gson().toJson(d), SeenEvent::class.java))
