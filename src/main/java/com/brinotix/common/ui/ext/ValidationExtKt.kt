package com.brinotix.common.ui.ext

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.HashMap
import java.util.regex.Pattern

val emailPattern =
    Pattern.compile(
        "[A-Za-z0-9\\-\\+\\_]+(\\.[A-Za-z0-9\\-\\+\\_]+)*\\@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*(\\.[A-Za-z]{2,})",
    )

fun String?.parseJsonToMap(): Map<String, String> =
    try {
        // Gson yields null for empty input, so fall back to an empty map
        (Gson().fromJson(this ?: "", Map::class.java) as Map<String, String>?) ?: HashMap()
    } catch (e: JsonSyntaxException) {
        HashMap()
    }

/**
 * matches() needs the whole string to fit, so trailing text after the domain fails.
 */
fun String?.isEmailValid(): Boolean = !isNullOrBlank() && emailPattern.toRegex().matches(this)
