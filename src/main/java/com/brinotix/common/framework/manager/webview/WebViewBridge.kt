/*
 * Receives calls from page JavaScript through one exposed entry point and dispatches each one by
 * its action string. The payload is parsed with Gson or kotlinx JSON helpers and passed to suspend
 * operations that implementers supply. When the page sends a callback id, results return through
 * the weakly held host client. All handling runs as coroutines in the implementer's scope, so the
 * JavaScript call returns before any work is done.
 */
package com.brinotix.common.framework.manager.webview

import android.webkit.JavascriptInterface
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.FavouritesEntity
import com.android.app.entity.JsAction
import com.android.app.entity.ScreenEvent
import com.android.app.entity.gigya.WebViewShareEntity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

interface WebViewBridge {
    val scope: CoroutineScope
    /**
     * Held weakly so replies are silently dropped once the host client has been collected.
     */
    val hostRef: WeakReference<WebClient>

    /**
     * Action strings are compared with the JsAction values; an unmatched action is only logged.
     */
    @JavascriptInterface
    fun callHandler(action: String, data: String?, callbackId: String?) {
        Timber.d("callHandler: $action with $data and $callbackId")

        // Sends the result back to the page when it asked for a callback.
        suspend fun reply(result: Any?) {
            // Without a callback id the page expects no reply, so nothing is sent.
            callbackId ?: return
            val webClient = hostRef.get() ?: return
            webClient.sendCallback(callbackId, result)
        }

        scope.launch {
            when (action) {
                JsAction.GetFavorites.action -> {
                    reply(getFavorites())
                }

                JsAction.SetFavorites.action -> {
                    // Null or malformed data gives a null entity: nothing is saved, and the page
                    // receives null.
                    val entity = WebBridgeUtil.parseObject(this@WebViewBridge, data, FavouritesEntity::class.java)
                    entity?.let { saveFavorites(it) }
                    reply(entity)
                }

                JsAction.TrackEvent.action -> {
                    // An unparsable payload ends this coroutine, so the page gets no reply.
                    val eventMap = WebBridgeUtil.parseStringMap(this@WebViewBridge, data) ?: return@launch
                    val mutable = eventMap.toMutableMap()
                    // The "event" entry becomes the event name and is excluded from the
                    // properties. For example, {"event":"click","id":"7"} tracks "click" with
                    // {id=7}. Without that key, nothing is tracked or replied.
                    val name = mutable.remove("event") ?: return@launch
                    Timber.d("track event: $name from webview with data: $mutable")
                    trackEvent(AnalyticsEvent4.StringPropertiesEvent(name, mutable))
                    reply(null)
                }

                JsAction.TrackScreen.action -> {
                    val eventMap = data?.let { WebBridgeUtil.parseStringMap(this@WebViewBridge, it) } ?: return@launch
                    handleEvent(ScreenEvent.WebviewScreenEvent(eventMap))
                    reply(null)
                }

                JsAction.GetConsents.action -> {
                    reply(getTrackingFlags())
                }

                JsAction.SetAdData.action -> {
                    // These three actions pass the raw string unparsed and never reply, even when
                    // a callback id is given.
                    data?.let { sendData(it) }
                }

                JsAction.SetTitle.action -> {
                    data?.let { updateTitle(it) }
                }

                JsAction.SetEmblem.action -> {
                    data?.let { updateEmblem(it) }
                }

                JsAction.TriggerShare.action -> {
                    // shareData is called even when parsing gives null, and no reply is sent.
                    val entity = WebBridgeUtil.parseObject(this@WebViewBridge, data, WebViewShareEntity::class.java)
                    shareData(entity)
                }

                else -> {
                    Timber.d("no handler available for: $action")
                }
            }
        }
    }

    object WebBridgeUtil {
        fun <T> parseObject(webBridge: WebViewBridge, data: String?, clazz: Class<T>): T? {
            return try {
                // Only JSON syntax errors are turned into null; any other Gson exception
                // propagates into the calling coroutine.
                Gson().fromJson(data, TypeToken.get(clazz))
            } catch (parseError: JsonSyntaxException) {
                null
            }
        }

        fun parseStringMap(webBridge: WebViewBridge, data: String?): Map<String, String>? {
            return try {
                // Null data is parsed as an empty string, which is not valid JSON and ends in the
                // catch below.
                val element = Json.parseToJsonElement(data ?: "")
                // A payload that is valid JSON but not an object yields null.
                if (element !is JsonObject) return null
                element
                    .toMap()
                    .mapValues { entry ->
                        if (entry.value is JsonPrimitive) {
                            entry.value.jsonPrimitive.content
                        } else {
                            entry.value.toString()
                        }
                    }
            } catch (parseError: SerializationException) {
                null
            }
        }
    }

    /**
     * Implementers supply these operations, and callHandler invokes them inside scope.
     */
    suspend fun getFavorites(): FavouritesEntity?
    suspend fun saveFavorites(favorites: FavouritesEntity)
    suspend fun getTrackingFlags(): Map<String, Boolean>
    suspend fun trackEvent(event: AnalyticsEvent4.StringPropertiesEvent)
    suspend fun handleEvent(event: ScreenEvent)
    suspend fun sendData(data: String)
    suspend fun updateTitle(title: String)
    suspend fun updateEmblem(emblem: String)
    suspend fun shareData(shareData: WebViewShareEntity?)
}
