/*
 * Converts AuthInfo to and from JSON with Moshi. fromJson matches each key against a fixed options
 * table by index and hands value parsing to per-type adapters that are built once in the
 * constructor. It skips unknown keys and builds AuthInfo only after the object closes. toJson
 * writes the seven keys in the same order, using the same shared adapters.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AuthInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthInfo>() {
    /**
     * The index order here must match the when branches in fromJson, where 0 is enabled and 6 is
     * auth_action_info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "authenticate_probes",
            "signed_url_info", "error_info", "generator", "url", "auth_action_info")

    /**
     * Both enabled and authenticate_probes use this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "enabled")

    private val nullableSignedUrlInfoAdapter: JsonAdapter<SignedUrlInfo?> =
            moshi.adapter(SignedUrlInfo::class.java, emptySet(), "signedUrlInfo")

    private val nullableSignedUrlErrorInfoAdapter: JsonAdapter<SignedUrlErrorInfo?> =
            moshi.adapter(SignedUrlErrorInfo::class.java, emptySet(), "errorInfo")

    /**
     * The generator, url and auth_action_info fields all use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "generator")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AuthInfo").append(')') }

    override fun fromJson(reader: JsonReader): AuthInfo {
        reader.beginObject()
        // Each local starts as null so that a key missing from the input can be told apart from
        // one that is present. The two booleans are checked for this after the loop.
        var enabled: Boolean? = null
        var authenticateProbes: Boolean? = null
        var signedUrlInfo: SignedUrlInfo? = null
        var errorInfo: SignedUrlErrorInfo? = null
        var generator: String? = null
        var url: String? = null
        var authActionInfo: String? = null
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for a name that is not in it. If a
            // key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required boolean throws at once instead of reaching the
                // missing-property check.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        unexpectedNull("enabled", "enabled", reader)
                1 -> authenticateProbes = booleanAdapter.fromJson(reader) ?: throw
                        unexpectedNull("authenticateProbes", "authenticate_probes", reader)
                2 -> signedUrlInfo = nullableSignedUrlInfoAdapter.fromJson(reader)
                3 -> errorInfo = nullableSignedUrlErrorInfoAdapter.fromJson(reader)
                4 -> generator = nullableStringAdapter.fromJson(reader)
                5 -> url = nullableStringAdapter.fromJson(reader)
                6 -> authActionInfo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"enabled":true} with no authenticate_probes throws missingProperty. The
        // five nullable fields stay null when they are absent.
        return AuthInfo(
                enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
                authenticateProbes = authenticateProbes ?: throw
                missingProperty("authenticateProbes", "authenticate_probes", reader),
                signedUrlInfo = signedUrlInfo,
                errorInfo = errorInfo,
                generator = generator,
                url = url,
                authActionInfo = authActionInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and nested objects are handed
        // to their own adapters.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("authenticate_probes")
        booleanAdapter.toJson(writer, value_.authenticateProbes)
        writer.name("signed_url_info")
        nullableSignedUrlInfoAdapter.toJson(writer, value_.signedUrlInfo)
        writer.name("error_info")
        nullableSignedUrlErrorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.name("generator")
        nullableStringAdapter.toJson(writer, value_.generator)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("auth_action_info")
        nullableStringAdapter.toJson(writer, value_.authActionInfo)
        writer.endObject()
    }
}
