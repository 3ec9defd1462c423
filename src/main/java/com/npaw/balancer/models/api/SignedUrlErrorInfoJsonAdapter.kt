/*
 * Converts SignedUrlErrorInfo to and from a JSON object with the keys error_code, error_message
 * and expiration, using Moshi's String and Long adapters for the values. fromJson walks the
 * object's members once, matches each name against a prebuilt options table and collects the
 * values into locals before building the object; toJson writes the three keys in a fixed order.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignedUrlErrorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SignedUrlErrorInfo>() {

    /**
     * The indexes 0, 1 and 2 of these names are the branch numbers tested in fromJson, so this
     * order must match that when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_message", "expiration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorCode")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expiration")

    override fun toString(): String {
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(")
                .append("SignedUrlErrorInfo")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SignedUrlErrorInfo {
        reader.beginObject()
        var errorCode: String? = null
        var errorMessage: String? = null
        var expiration: Long? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name outside the options; that member's name and value
            // are both skipped, so extra keys are ignored and a missing key leaves its local null.
            when (reader.selectName(this.options)) {
                0 -> errorCode = this.nullableStringAdapter.fromJson(reader)
                1 -> errorMessage = this.nullableStringAdapter.fromJson(reader)
                2 -> expiration = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        return SignedUrlErrorInfo(
                errorCode = errorCode,
                errorMessage = errorMessage,
                expiration = expiration
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignedUrlErrorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        this.nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("error_message")
        this.nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("expiration")
        this.nullableLongAdapter.toJson(writer, value_.expiration)
        writer.endObject()
    }
}
