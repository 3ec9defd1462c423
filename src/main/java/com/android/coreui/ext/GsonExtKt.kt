/*
 * Wraps Gson parsing so that malformed JSON yields null or an empty collection instead of
 * throwing. At each call site the reified type parameter supplies the target type.
 */
package com.android.coreui.ext

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Uses T::class.java, so any generic arguments of T are erased. Only JsonSyntaxException is
 * caught; other exceptions propagate.
 */
inline fun <reified T> Gson.fromJsonOrNull(json: String?): T? = try {
    fromJson(json, T::class.java)
} catch (error: JsonSyntaxException) {
    null
}

inline fun <reified T> Gson.fromJsonList(json: String): List<T> {
    return try {
        // The anonymous TypeToken subclass records ArrayList<T> with the reified T, so Gson builds
        // elements of type T.
        fromJson<List<T>>(json, object : TypeToken<ArrayList<T>>() {}.type)
    } catch (error: NullPointerException) {
        Timber.d("Error parsing list of ${T::class.java.simpleName} from null value")
        emptyList()
    } catch (error: JsonSyntaxException) {
        Timber.d("Error parsing list of ${T::class.java.simpleName} from json: $json")
        emptyList()
    }
}

inline fun <reified T> Gson.fromJsonMap(json: String): Map<String, T> {
    return try {
        // This uses Guava's TypeToken; its type is a plain java.lang.reflect.Type, which Gson
        // accepts the same way.
        fromJson<Map<String, T>>(json, object : com.google.common.reflect.TypeToken<HashMap<String, T>>() {}.type)
    } catch (error: NullPointerException) {
        emptyMap()
    } catch (error: JsonSyntaxException) {
        emptyMap()
    }
}
