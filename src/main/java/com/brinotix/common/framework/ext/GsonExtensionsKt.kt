/*
 * Gson helpers that turn JSON syntax errors into a config mapping exception, and return empty
 * results when Gson throws NullPointerException.
 */
package com.brinotix.common.framework.ext

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.brinotix.common.framework.datasource.ConfigDataSourceImpl
import timber.log.Timber

inline fun <reified T: Any> Gson.fromJsonOrThrow(json: String): T {
    try {
        return fromJson(json, T::class.java)
    } catch (e: JsonSyntaxException) {
        Timber.d("Error parsing ${T::class.java.simpleName}")
        throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
    }
}

inline fun <reified T: Any> Gson.fromJsonListOrEmpty(json: String): List<T> {
    return try {
        // The anonymous TypeToken keeps the generic ArrayList type so Gson knows the element type.
        // Reified T makes that type concrete at each call site.
        fromJson(json, object : TypeToken<ArrayList<T>>() {}.type)
    } catch (e: java.lang.NullPointerException) {
        Timber.d("Error parsing list of ${T::class.java.simpleName} from null value")
        emptyList()
    } catch (e: JsonSyntaxException) {
        Timber.d("Error parsing list of ${T::class.java.simpleName} from json: $json")
        throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
    }
}

fun Gson.fromJsonStringMap(json: String): Map<String, String> =
    try {
        // A JsonSyntaxException is not caught here and reaches the caller.
        fromJson(json, StringMapTypeToken().type)
    } catch (e: NullPointerException) {
        emptyMap()
    }

/**
 * Subclassing TypeToken captures HashMap<String, String> for fromJsonStringMap.
 */
class StringMapTypeToken : TypeToken<HashMap<String, String>>()
