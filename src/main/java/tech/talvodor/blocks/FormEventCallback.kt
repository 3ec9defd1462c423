/*
 * Turns a raw event map into a FormEvent through a Gson JSON round trip, then passes it to the
 * callback.
 */
package tech.talvodor.blocks

import com.google.gson.Gson
import tech.talvodor.engage.FormEvent

private suspend fun FormEventCallback(data: Map<*,*>, callback: suspend (FormEvent) -> Unit) {
    val json = Gson().toJson(data)
    val event = Gson().fromJson(json, FormEvent::class.java)
    callback(event)
}
