/*
 * Reads and writes SignedUrlInfo as a JSON object whose keys are resource, token, signed_url and
 * expiration, with signed_url mapped to the signedUrl property. The options table and the two
 * value adapters are built once per adapter instance and reused on every call. fromJson collects
 * each recognised member into a local and calls the constructor when the object ends, while toJson
 * emits all four keys in the same order.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignedUrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SignedUrlInfo>() {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order; for example, signed_url gives 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resource", "token",
            "signed_url", "expiration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "resource")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "expiration")

    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(")
                .append("SignedUrlInfo")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SignedUrlInfo {
        reader.beginObject()
        var resource: String? = null
        var token: String? = null
        var signedUrl: String? = null
        var expiration: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> resource = this.nullableStringAdapter.fromJson(reader)
                1 -> token = this.nullableStringAdapter.fromJson(reader)
                2 -> signedUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> expiration = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown members are consumed whole, so parsing moves on to the next name,
                    // and any key never seen stays null in the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignedUrlInfo(resource, token, signedUrl, expiration)
    }

    override fun toJson(writer: JsonWriter, value_: SignedUrlInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("resource")
        this.nullableStringAdapter.toJson(writer, value_.resource)

        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value_.token)

        writer.name("signed_url")
        this.nullableStringAdapter.toJson(writer, value_.signedUrl)

        writer.name("expiration")
        this.nullableLongAdapter.toJson(writer, value_.expiration)

        writer.endObject()
    }
}
