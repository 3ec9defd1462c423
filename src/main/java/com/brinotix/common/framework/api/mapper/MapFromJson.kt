package com.brinotix.common.framework.api.mapper

import com.google.gson.Gson
import org.json.JSONObject

/** Reads [jsonElement] into an instance of [modelClass]. */
internal fun <T> mapFromJson(gson: Gson, jsonElement: JSONObject, modelClass: Class<T>): T =
    gson.fromJson(jsonElement.toString(), modelClass)
