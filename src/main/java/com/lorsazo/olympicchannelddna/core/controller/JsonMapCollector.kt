package com.lorsazo.olympicchannelddna.core.controller

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 *
 * @param flow Flow<String>  Flow property
 * @param analytics DdnaAnalytics
 */
class JsonMapCollector<T>(
    private val flow: Flow<String>,
    private val analytics: DdnaAnalytics
) : FlowCollector<T> {

    /**
     *  This method is automatically invoked from emit method
     */
    private suspend fun collectJson() {
        // The token subclass keeps the generic Map type at runtime, which Gson needs to build a
        // Map instead of a raw object.
        val type = MapTypeToken().type
        val gson = Gson()
        // Only the first value of the flow is read; later emissions are not parsed here.
        val json = flow.first()
        // Gson returns null for empty input, in which case the stored traits are left unchanged.
        val mapDemoObject: Map<String, Any>? = gson.fromJson(json, type)
        if (mapDemoObject != null) {
            analytics.traits = mapDemoObject.toMutableMap()
        }
    }

    /**
     * Is the generic type when collect is invoked from coroutines
     * @param value: Any
     */
    override suspend fun emit(value: T) = collectJson()

    /**
     * Type of the map that holds the traits
     */
    internal class MapTypeToken : TypeToken<Map<String, Any>>()
}
