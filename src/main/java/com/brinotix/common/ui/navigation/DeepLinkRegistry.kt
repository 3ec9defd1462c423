/*
 * Supplies pairs of KType and NavType for route argument types. Each pair is built on the private
 * JsonNavType, which keeps a value as a JSON string inside a Bundle. LinkModel goes through Gson,
 * while DialogAnimationType uses kotlinx.serialization with its generated serializer.
 */
package com.brinotix.common.ui.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.android.coreui.model.LinkModel
import com.google.gson.Gson
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The argument types that typed routes carry beyond the built-in ones. Each is written into the
 * route (and so into a deep link) as URI-encoded JSON and read back from it.
 */
object DeepLinkRegistry {

    /**
     * One Gson instance is shared by both LinkModel types.
     */
    private val gson = Gson()

    fun linkModelType(): Pair<KType, NavType<LinkModel>> =
        typeOf<LinkModel>() to JsonNavType(
            encode = { gson.toJson(it) },
            decode = { gson.fromJson(it, LinkModel::class.java) },
        )

    /** The optional link of [Routes.Main]: an absent link travels as JSON `null`. */
    fun nullableLinkModelType(): Pair<KType, NavType<LinkModel?>> =
        typeOf<LinkModel?>() to JsonNavType<LinkModel?>(
            encode = { gson.toJson(it) },
            decode = { gson.fromJson(it, LinkModel::class.java) },
            isNullableAllowed = true,
        )

    fun routeParamsType(): Pair<KType, NavType<DialogAnimationType>> =
        typeOf<DialogAnimationType>() to JsonNavType(
            encode = { Json.encodeToString(DialogAnimationType.serializer(), it) },
            decode = { Json.decodeFromString(DialogAnimationType.serializer(), it) },
        )

    private class JsonNavType<T>(
        private val encode: (T) -> String,
        private val decode: (String) -> T,
        isNullableAllowed: Boolean = false,
    ) : NavType<T>(isNullableAllowed) {

        override fun put(bundle: Bundle, key: String, value: T) {
            bundle.putString(key, encode(value))
        }

        // A missing key yields null without calling decode.
        override fun get(bundle: Bundle, key: String): T? =
            bundle.getString(key)?.let(decode)

        // The string is decoded as given; unlike serializeAsValue, no URI step is applied here.
        override fun parseValue(value: String): T = decode(value)

        // JSON contains braces, quotes and colons, which Uri.encode escapes so the value can sit
        // inside a route string without breaking its path or query syntax.
        override fun serializeAsValue(value: T): String = Uri.encode(encode(value))
    }
}
