/*
 * Converts BalancerPing.Cdn to and from a JSON object through Moshi, mapping snake_case keys such
 * as "profile_name" and "resource" onto the Kotlin properties. Reading walks the object key by key
 * against the options table, decodes each value with one of six delegate adapters built once in
 * the constructor, and records in a bit mask which optional keys appeared. If every optional key
 * appeared, the public constructor is called directly. Otherwise the Kotlin defaults constructor
 * is found by reflection, cached, and given the mask. Writing emits the same 22 keys in the same
 * order, whatever their values.
 */
package com.npaw.balancer.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to build the delegate adapters; it is not kept.
 */
public class BalancerPing_CdnJsonAdapter(
        moshi: Moshi,
        ) : JsonAdapter<BalancerPing.Cdn>() {
    @Volatile

    private var constructorRef: Constructor<BalancerPing.Cdn>? = null
    /**
     * selectName returns a key's position in this list, and that position is what the when
     * branches in fromJson match, so "is_banned" yields 2. Inserting or reordering entries means
     * renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "provider",
            "profile_name",
            "is_banned",
            "is_active",
            "resource",
            "banned",
            "unbanned",
            "time",
            "downloaded_bytes",
            "downloaded_chunks",
            "response_time",
            "video_time",
            "video_downloaded_bytes",
            "video_downloaded_chunks",
            "cache_hit_chunks",
            "cache_miss_chunks",
            "errors",
            "min_bandwidth",
            "max_bandwidth",
            "min_ping_time",
            "avg_ping_time",
            "max_ping_time",
            )

    /**
     * The third argument is the property name Moshi puts in error messages. This adapter rejects
     * JSON null and is shared by both required strings, provider and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "provider")

    /**
     * Non-null Boolean delegate, shared by the required isBanned and isActive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isBanned")

    /**
     * Typed as nullable so that a JSON null for "resource" decodes to null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastDownloadedVideoOriginalUrl")

    /**
     * Shared by every optional Int property: bannedCount, unbannedCount, responseCount,
     * videoResponseCount, the two cache counts and errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
            "bannedCount")

    /**
     * Shared by every optional Long property: the response and video times, the byte counts, and
     * the minimum and maximum latency.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
            "responseTimeMilliseconds")

    /**
     * Shared by every optional Double property: the average response time, both bandwidth bounds
     * and the average latency.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
            emptySet(), "averageResponseTimeMilliseconds")

    override fun fromJson(reader: JsonReader): BalancerPing.Cdn {
        // A set bit marks an optional property that was not read and takes its constructor default
        var mutable0 = -1
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared.
        var provider: String? = null
        var name: String? = null
        var isBanned: Boolean? = null
        var isActive: Boolean? = null
        var lastDownloadedVideoOriginalUrl: String? = null
        var bannedCount: Int? = null
        var unbannedCount: Int? = null
        var responseTimeMilliseconds: Long? = null
        var responseBodyBytes: Long? = null
        var responseCount: Int? = null
        var averageResponseTimeMilliseconds: Double? = null
        var videoResponseTimeMilliseconds: Long? = null
        var videoResponseBodyBytes: Long? = null
        var videoResponseCount: Int? = null
        var cacheHitResponseCount: Int? = null
        var cacheMissResponseCount: Int? = null
        var errors: Int? = null
        var minimumBandwidthBitsPerSecond: Double? = null
        var maximumBandwidthBitsPerSecond: Double? = null
        var minimumLatencyMilliseconds: Long? = null
        var averageLatencyMilliseconds: Double? = null
        var maximumLatencyMilliseconds: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here at once. An absent key fails only
                // after the loop.
                0 -> {
                    provider = stringAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key, because they
                    // differ for this field.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "profile_name", reader)
                    }
                }
                2 -> {
                    isBanned = booleanAdapter.fromJson(reader)
                    if (isBanned == null) {
                        throw Util.unexpectedNull("isBanned", "is_banned", reader)
                    }
                }
                3 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                    }
                }
                4 -> {
                    lastDownloadedVideoOriginalUrl = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4. The bit is cleared even when the value read is JSON null, so
                    // an explicit null overrides the constructor default instead of falling back
                    // to it.
                    mutable0 = mutable0 and 0xffffffef.toInt()
                }
                5 -> {
                    bannedCount = nullableIntAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffffffdf.toInt()
                }
                6 -> {
                    unbannedCount = nullableIntAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffffffbf.toInt()
                }
                7 -> {
                    responseTimeMilliseconds = nullableLongAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffffff7f.toInt()
                }
                8 -> {
                    responseBodyBytes = nullableLongAdapter.fromJson(reader)
                    // Clears bit 8: 0xfffffeff is all ones except 0x100, for "downloaded_bytes".
                    mutable0 = mutable0 and 0xfffffeff.toInt()
                }
                9 -> {
                    responseCount = nullableIntAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xfffffdff.toInt()
                }
                10 -> {
                    averageResponseTimeMilliseconds = nullableDoubleAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xfffffbff.toInt()
                }
                11 -> {
                    videoResponseTimeMilliseconds = nullableLongAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    videoResponseBodyBytes = nullableLongAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffffefff.toInt()
                }
                13 -> {
                    videoResponseCount = nullableIntAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffffdfff.toInt()
                }
                14 -> {
                    cacheHitResponseCount = nullableIntAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffffbfff.toInt()
                }
                15 -> {
                    cacheMissResponseCount = nullableIntAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffff7fff.toInt()
                }
                16 -> {
                    errors = nullableIntAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xfffeffff.toInt()
                }
                17 -> {
                    minimumBandwidthBitsPerSecond = nullableDoubleAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xfffdffff.toInt()
                }
                18 -> {
                    maximumBandwidthBitsPerSecond = nullableDoubleAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xfffbffff.toInt()
                }
                19 -> {
                    minimumLatencyMilliseconds = nullableLongAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    averageLatencyMilliseconds = nullableDoubleAdapter.fromJson(reader)
                    mutable0 = mutable0 and 0xffefffff.toInt()
                }
                21 -> {
                    maximumLatencyMilliseconds = nullableLongAdapter.fromJson(reader)
                    // Clears bit 21, the highest optional bit, for "max_ping_time".
                    mutable0 = mutable0 and 0xffdfffff.toInt()
                }
                -1 -> {
                    // The name and its whole value are skipped, so extra keys, including nested
                    // objects, do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffc0000f keeps only bits 0–3 and 22–31 set. The mask equals it only when all 18
        // optional keys, at indices 4 to 21, were read. A single missing one, such as "errors",
        // leaves bit 16 set and sends the read to the reflective branch.
        if (mutable0 == 0xffc0000f.toInt()) {
            // No defaults are needed here. The ?: throws can still fire when a required key never
            // appeared in the object.
            return BalancerPing.Cdn(
                    provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                    name = name ?: throw Util.missingProperty("name", "profile_name", reader),
                    isBanned = isBanned ?: throw Util.missingProperty("isBanned", "is_banned",
                            reader),
                    isActive = isActive ?: throw Util.missingProperty("isActive", "is_active",
                            reader),
                    lastDownloadedVideoOriginalUrl = lastDownloadedVideoOriginalUrl,
                    bannedCount = bannedCount,
                    unbannedCount = unbannedCount,
                    responseTimeMilliseconds = responseTimeMilliseconds,
                    responseBodyBytes = responseBodyBytes,
                    responseCount = responseCount,
                    averageResponseTimeMilliseconds = averageResponseTimeMilliseconds,
                    videoResponseTimeMilliseconds = videoResponseTimeMilliseconds,
                    videoResponseBodyBytes = videoResponseBodyBytes,
                    videoResponseCount = videoResponseCount,
                    cacheHitResponseCount = cacheHitResponseCount,
                    cacheMissResponseCount = cacheMissResponseCount,
                    errors = errors,
                    minimumBandwidthBitsPerSecond = minimumBandwidthBitsPerSecond,
                    maximumBandwidthBitsPerSecond = maximumBandwidthBitsPerSecond,
                    minimumLatencyMilliseconds = minimumLatencyMilliseconds,
                    averageLatencyMilliseconds = averageLatencyMilliseconds,
                    maximumLatencyMilliseconds = maximumLatencyMilliseconds
            )
        } else {
            // The signature must match the synthetic defaults constructor: the 22 property types
            // in declaration order, with primitive boolean for the two required flags and boxed
            // types for the optional ones, then an Int mask and the marker class. Any change to
            // Cdn's parameter list needs the same change here, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BalancerPing.Cdn> = this.constructorRef ?:
                    BalancerPing.Cdn::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so later reads skip the reflective lookup.
                        this.constructorRef = it
                    }
            // The constructor substitutes its declared default for every parameter whose mask bit
            // is still set. For example, JSON with only the four required keys leaves the mask at
            // -1, so all 18 optional properties take defaults. The trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
                    provider ?: throw Util.missingProperty("provider", "provider", reader),
                    name ?: throw Util.missingProperty("name", "profile_name", reader),
                    isBanned ?: throw Util.missingProperty("isBanned", "is_banned", reader),
                    isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                    lastDownloadedVideoOriginalUrl,
                    bannedCount,
                    unbannedCount,
                    responseTimeMilliseconds,
                    responseBodyBytes,
                    responseCount,
                    averageResponseTimeMilliseconds,
                    videoResponseTimeMilliseconds,
                    videoResponseBodyBytes,
                    videoResponseCount,
                    cacheHitResponseCount,
                    cacheMissResponseCount,
                    errors,
                    minimumBandwidthBitsPerSecond,
                    maximumBandwidthBitsPerSecond,
                    minimumLatencyMilliseconds,
                    averageLatencyMilliseconds,
                    maximumLatencyMilliseconds,
                    mutable0,
                    null
            )
        }
    }

    /**
     * Writes one Cdn as a JSON object. A null value is rejected, because nullable handling is left
     * to a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BalancerPing.Cdn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key strings must stay identical to the entries in options, or a written object will not
        // read back into the same fields.
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("profile_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_banned")
        booleanAdapter.toJson(writer, value_.isBanned)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("resource")
        // Optional properties go through the nullable delegates, so a null value is handed to the
        // writer as a JSON null rather than raising an error.
        nullableStringAdapter.toJson(writer, value_.lastDownloadedVideoOriginalUrl)
        writer.name("banned")
        nullableIntAdapter.toJson(writer, value_.bannedCount)
        writer.name("unbanned")
        nullableIntAdapter.toJson(writer, value_.unbannedCount)
        writer.name("time")
        nullableLongAdapter.toJson(writer, value_.responseTimeMilliseconds)
        writer.name("downloaded_bytes")
        nullableLongAdapter.toJson(writer, value_.responseBodyBytes)
        writer.name("downloaded_chunks")
        nullableIntAdapter.toJson(writer, value_.responseCount)
        writer.name("response_time")
        nullableDoubleAdapter.toJson(writer, value_.averageResponseTimeMilliseconds)
        writer.name("video_time")
        nullableLongAdapter.toJson(writer, value_.videoResponseTimeMilliseconds)
        writer.name("video_downloaded_bytes")
        nullableLongAdapter.toJson(writer, value_.videoResponseBodyBytes)
        writer.name("video_downloaded_chunks")
        nullableIntAdapter.toJson(writer, value_.videoResponseCount)
        writer.name("cache_hit_chunks")
        nullableIntAdapter.toJson(writer, value_.cacheHitResponseCount)
        writer.name("cache_miss_chunks")
        nullableIntAdapter.toJson(writer, value_.cacheMissResponseCount)
        writer.name("errors")
        nullableIntAdapter.toJson(writer, value_.errors)
        writer.name("min_bandwidth")
        nullableDoubleAdapter.toJson(writer, value_.minimumBandwidthBitsPerSecond)
        writer.name("max_bandwidth")
        nullableDoubleAdapter.toJson(writer, value_.maximumBandwidthBitsPerSecond)
        writer.name("min_ping_time")
        nullableLongAdapter.toJson(writer, value_.minimumLatencyMilliseconds)
        writer.name("avg_ping_time")
        nullableDoubleAdapter.toJson(writer, value_.averageLatencyMilliseconds)
        writer.name("max_ping_time")
        nullableLongAdapter.toJson(writer, value_.maximumLatencyMilliseconds)
        // Closes the object after all 22 names have been written in options order.
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 16
     * for "BalancerPing.Cdn", and 1 for ")".
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BalancerPing.Cdn").append(')') }
}
