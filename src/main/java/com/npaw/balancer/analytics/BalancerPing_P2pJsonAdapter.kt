/*
 * Reads and writes the JSON form of BalancerPing.P2p with Moshi, mapping 27 snake_case keys onto
 * the record's properties, several of them under different names. fromJson walks the object once
 * and fills one local per key. It also records in a bit mask which of the 25 optional keys it saw.
 * If all of them were present, it calls the primary constructor directly; otherwise it calls
 * Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * every key in a fixed order. The per-type adapters are fetched from Moshi once, at construction,
 * and shared by every property of the same type.
 */
package com.npaw.balancer.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * All adapter lookups happen when the instance is built, so one instance can serve any number of
 * reads and writes without asking Moshi again.
 */
class BalancerPing_P2pJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BalancerPing.P2p>() {

    /**
     * A key's position in this list is the index selectName returns, and fromJson's branches and
     * mask bits follow it: index k (for k of 2 or more) clears bit k. Inserting or reordering a
     * key shifts every later branch and bit, and it also changes the all-present constant in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider",
            "profile_name", "resource", "time", "downloaded_bytes", "downloaded_chunks",
            "uploaded_time", "uploaded_bytes", "uploaded_chunks", "response_time",
            "video_time", "video_downloaded_bytes", "video_downloaded_chunks", "min_bandwidth",
            "max_bandwidth", "min_ping_time", "avg_ping_time", "max_ping_time", "active_peers",
            "peers", "errors", "missed_downloaded_chunks", "timeout_errors", "other_errors",
            "late_uploaded_chunks", "late_uploaded_bytes", "late_downloaded_bytes")

    /**
     * Used only for provider and profile_name, which must be non-null. The label string only names
     * the first property of this type; the same adapter serves the other property too.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "provider")

    /**
     * The nullable adapters accept and emit JSON null. Long, Int and Double are requested as boxed
     * javaObjectType classes so that null can be carried.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastDownloadedVideoOriginalUrl")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "responseTimeMilliseconds")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "responseCount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "averageResponseTimeMilliseconds")

    @Volatile
    private var constructorRef: Constructor<BalancerPing.P2p>? = null

    /**
     * Reads a single JSON object. A present-but-null provider or profile_name fails as soon as it
     * is read, while an absent one fails only after the whole object has been consumed. Absent
     * optional keys take the class's own defaults, and explicit nulls stay null.
     */
    override fun fromJson(reader: JsonReader): BalancerPing.P2p {
        // The presence mask starts with all 32 bits set, and each optional key that is read clears
        // its own bit, so any bit still set marks a property left to its default. Bits 0 and 1
        // (provider and name) are never cleared, and neither are bits 27 to 31.
        var i = -1
        var provider: String? = null
        var profileName: String? = null
        var lastDownloadedVideoOriginalUrl: String? = null
        var responseTimeMilliseconds: Long? = null
        var responseBodyBytes: Long? = null
        var responseCount: Int? = null
        var uploadedTimeMilliseconds: Long? = null
        var uploadedBytes: Long? = null
        var uploadedCount: Int? = null
        var averageResponseTimeMilliseconds: Double? = null
        var videoResponseTimeMilliseconds: Long? = null
        var videoResponseBodyBytes: Long? = null
        var videoResponseCount: Int? = null
        var minimumBandwidthBitsPerSecond: Double? = null
        var maximumBandwidthBitsPerSecond: Double? = null
        var minimumLatencyMilliseconds: Long? = null
        var averageLatencyMilliseconds: Double? = null
        var maximumLatencyMilliseconds: Long? = null
        var activePeers: Int? = null
        var peers: Int? = null
        var errors: Int? = null
        var missedDownloadedChunks: Int? = null
        var timeoutErrors: Int? = null
        var otherErrors: Int? = null
        var discardedUploadedChunks: Int? = null
        var discardedUploadedBytes: Long? = null
        var discardedDownloadedBytes: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the key with options and returns its index, or -1 when the key
            // is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys, for example an extra "foo", are consumed together with their
                    // value and then ignored, so an unexpected field never makes the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    provider = this.stringAdapter.fromJson(reader)
                    // Fails at once with unexpectedNull when the JSON value is null. A provider
                    // that is absent altogether is caught later, as missingProperty.
                    provider ?: throw Util.unexpectedNull("provider", "provider", reader)
                }
                1 -> {
                    profileName = this.stringAdapter.fromJson(reader)
                    // The error gives the Kotlin property name "name" alongside the JSON key
                    // "profile_name".
                    profileName ?: throw Util.unexpectedNull("name", "profile_name", reader)
                }
                2 -> {
                    lastDownloadedVideoOriginalUrl = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // reaches the constructor as null rather than falling back to the default. If
                    // a key repeats, it clears the same bit again and its last value wins.
                    i = i and 0xfffffffb.toInt()
                }
                3 -> {
                    responseTimeMilliseconds = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xfffffff7.toInt()
                }
                4 -> {
                    responseBodyBytes = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xffffffef.toInt()
                }
                5 -> {
                    responseCount = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xffffffdf.toInt()
                }
                6 -> {
                    uploadedTimeMilliseconds = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xffffffbf.toInt()
                }
                7 -> {
                    uploadedBytes = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xffffff7f.toInt()
                }
                8 -> {
                    uploadedCount = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xfffffeff.toInt()
                }
                9 -> {
                    averageResponseTimeMilliseconds = this.nullableDoubleAdapter.fromJson(reader)
                    i = i and 0xfffffdff.toInt()
                }
                10 -> {
                    videoResponseTimeMilliseconds = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xfffffbff.toInt()
                }
                11 -> {
                    videoResponseBodyBytes = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xfffff7ff.toInt()
                }
                12 -> {
                    videoResponseCount = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xffffefff.toInt()
                }
                13 -> {
                    minimumBandwidthBitsPerSecond = this.nullableDoubleAdapter.fromJson(reader)
                    i = i and 0xffffdfff.toInt()
                }
                14 -> {
                    maximumBandwidthBitsPerSecond = this.nullableDoubleAdapter.fromJson(reader)
                    i = i and 0xffffbfff.toInt()
                }
                15 -> {
                    minimumLatencyMilliseconds = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xffff7fff.toInt()
                }
                16 -> {
                    averageLatencyMilliseconds = this.nullableDoubleAdapter.fromJson(reader)
                    i = i and 0xfffeffff.toInt()
                }
                17 -> {
                    maximumLatencyMilliseconds = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xfffdffff.toInt()
                }
                18 -> {
                    activePeers = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xfffbffff.toInt()
                }
                19 -> {
                    peers = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xfff7ffff.toInt()
                }
                20 -> {
                    errors = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xffefffff.toInt()
                }
                21 -> {
                    missedDownloadedChunks = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xffdfffff.toInt()
                }
                22 -> {
                    timeoutErrors = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xffbfffff.toInt()
                }
                23 -> {
                    otherErrors = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xff7fffff.toInt()
                }
                24 -> {
                    discardedUploadedChunks = this.nullableIntAdapter.fromJson(reader)
                    i = i and 0xfeffffff.toInt()
                }
                25 -> {
                    discardedUploadedBytes = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xfdffffff.toInt()
                }
                26 -> {
                    discardedDownloadedBytes = this.nullableLongAdapter.fromJson(reader)
                    i = i and 0xfbffffff.toInt()
                }
            }
        }
        reader.endObject()

        // Every optional property was present, so no defaults are needed
        if (i == -134217725) {
            // -134217725 is 0xF8000003, which is -1 with bits 2 to 26 cleared, so the mask equals
            // it only when all 25 optional keys were read. Provider and name are not tracked by
            // the mask, so each is checked on its own here.
            provider ?: throw Util.missingProperty("provider", "provider", reader)
            profileName ?: throw Util.missingProperty("name", "profile_name", reader)

            // Every value read, including any null, goes straight to the primary constructor, so
            // no property default is applied on this path.
            return BalancerPing.P2p(
                    provider = provider,
                    name = profileName!!,
                    lastDownloadedVideoOriginalUrl = lastDownloadedVideoOriginalUrl,
                    responseTimeMilliseconds = responseTimeMilliseconds,
                    responseBodyBytes = responseBodyBytes,
                    responseCount = responseCount,
                    uploadedTimeMilliseconds = uploadedTimeMilliseconds,
                    uploadedBytes = uploadedBytes,
                    uploadedCount = uploadedCount,
                    averageResponseTimeMilliseconds = averageResponseTimeMilliseconds,
                    videoResponseTimeMilliseconds = videoResponseTimeMilliseconds,
                    videoResponseBodyBytes = videoResponseBodyBytes,
                    videoResponseCount = videoResponseCount,
                    minimumBandwidthBitsPerSecond = minimumBandwidthBitsPerSecond,
                    maximumBandwidthBitsPerSecond = maximumBandwidthBitsPerSecond,
                    minimumLatencyMilliseconds = minimumLatencyMilliseconds,
                    averageLatencyMilliseconds = averageLatencyMilliseconds,
                    maximumLatencyMilliseconds = maximumLatencyMilliseconds,
                    activePeers = activePeers,
                    peers = peers,
                    errors = errors,
                    missedDownloadedChunks = missedDownloadedChunks,
                    timeoutErrors = timeoutErrors,
                    otherErrors = otherErrors,
                    discardedUploadedChunks = discardedUploadedChunks,
                    discardedUploadedBytes = discardedUploadedBytes,
                    discardedDownloadedBytes = discardedDownloadedBytes
            )
        }

        // Some properties are missing: use the synthetic defaults constructor with the presence mask
        var localConstructorRef = constructorRef

        // The first read with a missing key does the reflective lookup, and later reads reuse the
        // cached constructor. The signature lists the 27 properties as boxed types, followed by an
        // int mask and a DefaultConstructorMarker. That is the shape Kotlin gives the synthetic
        // constructor of a class with default arguments.
        if (localConstructorRef == null) {
            localConstructorRef = BalancerPing.P2p::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaObjectType,
                    Double::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)

            this.constructorRef = localConstructorRef
        }

        // Kotlin's defaults constructor uses the declared default for each parameter whose mask
        // bit is set. For example, a body lacking only "time" and "errors" leaves bits 3 and 20
        // set, giving a mask of 0xF810000B. Then responseTimeMilliseconds and errors get their
        // defaults, and every other argument is used as read. The trailing null fills the marker
        // slot. The required values are checked again because this path is taken whenever any
        // optional key is missing, whether or not provider and profile_name arrived.
        return localConstructorRef.newInstance(
                provider ?: throw Util.missingProperty("provider", "provider", reader),
                profileName ?: throw Util.missingProperty("name", "profile_name", reader),
                lastDownloadedVideoOriginalUrl,
                responseTimeMilliseconds,
                responseBodyBytes,
                responseCount,
                uploadedTimeMilliseconds,
                uploadedBytes,
                uploadedCount,
                averageResponseTimeMilliseconds,
                videoResponseTimeMilliseconds,
                videoResponseBodyBytes,
                videoResponseCount,
                minimumBandwidthBitsPerSecond,
                maximumBandwidthBitsPerSecond,
                minimumLatencyMilliseconds,
                averageLatencyMilliseconds,
                maximumLatencyMilliseconds,
                activePeers,
                peers,
                errors,
                missedDownloadedChunks,
                timeoutErrors,
                otherErrors,
                discardedUploadedChunks,
                discardedUploadedBytes,
                discardedDownloadedBytes,
                i,
                null
        )
    }

    /**
     * Writes the keys in the same order as options, using the same adapters as fromJson. A null
     * property is written through the nullable adapter; with the writer's default null handling
     * its key is dropped, so reading the output back gives that property its default rather than
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: BalancerPing.P2p?) {
        // A null record is rejected. Callers who need null output must use the nullSafe() wrapper
        // that the message names.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("provider")
        this.stringAdapter.toJson(writer, value_.provider)
        writer.name("profile_name")
        this.stringAdapter.toJson(writer, value_.name)
        // The JSON key "resource" carries lastDownloadedVideoOriginalUrl, and several keys below
        // also differ from their property names. "time" carries responseTimeMilliseconds,
        // "response_time" the average, and the *_ping_time keys the latency values.
        writer.name("resource")
        this.nullableStringAdapter.toJson(writer, value_.lastDownloadedVideoOriginalUrl)
        writer.name("time")
        this.nullableLongAdapter.toJson(writer, value_.responseTimeMilliseconds)
        writer.name("downloaded_bytes")
        this.nullableLongAdapter.toJson(writer, value_.responseBodyBytes)
        writer.name("downloaded_chunks")
        this.nullableIntAdapter.toJson(writer, value_.responseCount)
        writer.name("uploaded_time")
        this.nullableLongAdapter.toJson(writer, value_.uploadedTimeMilliseconds)
        writer.name("uploaded_bytes")
        this.nullableLongAdapter.toJson(writer, value_.uploadedBytes)
        writer.name("uploaded_chunks")
        this.nullableIntAdapter.toJson(writer, value_.uploadedCount)
        writer.name("response_time")
        this.nullableDoubleAdapter.toJson(writer, value_.averageResponseTimeMilliseconds)
        writer.name("video_time")
        this.nullableLongAdapter.toJson(writer, value_.videoResponseTimeMilliseconds)
        writer.name("video_downloaded_bytes")
        this.nullableLongAdapter.toJson(writer, value_.videoResponseBodyBytes)
        writer.name("video_downloaded_chunks")
        this.nullableIntAdapter.toJson(writer, value_.videoResponseCount)
        writer.name("min_bandwidth")
        this.nullableDoubleAdapter.toJson(writer, value_.minimumBandwidthBitsPerSecond)
        writer.name("max_bandwidth")
        this.nullableDoubleAdapter.toJson(writer, value_.maximumBandwidthBitsPerSecond)
        writer.name("min_ping_time")
        this.nullableLongAdapter.toJson(writer, value_.minimumLatencyMilliseconds)
        writer.name("avg_ping_time")
        this.nullableDoubleAdapter.toJson(writer, value_.averageLatencyMilliseconds)
        writer.name("max_ping_time")
        this.nullableLongAdapter.toJson(writer, value_.maximumLatencyMilliseconds)
        writer.name("active_peers")
        this.nullableIntAdapter.toJson(writer, value_.activePeers)
        writer.name("peers")
        this.nullableIntAdapter.toJson(writer, value_.peers)
        writer.name("errors")
        this.nullableIntAdapter.toJson(writer, value_.errors)
        writer.name("missed_downloaded_chunks")
        this.nullableIntAdapter.toJson(writer, value_.missedDownloadedChunks)
        writer.name("timeout_errors")
        this.nullableIntAdapter.toJson(writer, value_.timeoutErrors)
        writer.name("other_errors")
        this.nullableIntAdapter.toJson(writer, value_.otherErrors)
        // The late_* keys carry the discarded* properties. fromJson uses the same pairing at
        // indices 24 to 26.
        writer.name("late_uploaded_chunks")
        this.nullableIntAdapter.toJson(writer, value_.discardedUploadedChunks)
        writer.name("late_uploaded_bytes")
        this.nullableLongAdapter.toJson(writer, value_.discardedUploadedBytes)
        writer.name("late_downloaded_bytes")
        this.nullableLongAdapter.toJson(writer, value_.discardedDownloadedBytes)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 is the exact output length: 21 characters for
        // "GeneratedJsonAdapter(", 16 for "BalancerPing.P2p" and 1 for the closing parenthesis.
        return StringBuilder(38).run {
            append("GeneratedJsonAdapter(")
            append("BalancerPing.P2p")
            append(')')
            toString()
        }
    }
}
