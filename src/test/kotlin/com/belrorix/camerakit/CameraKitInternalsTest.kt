/*
 * Unit checks on internal camera-kit pieces. They cover protobuf parsing of an asset request,
 * removing matches through a delegating list, equality and hashing of value types with null
 * fields, fusion refusal by an iterator subscription, varint reading through a media3 extractor
 * input, and conversion of an audio timestamp to milliseconds.
 */
package com.belrorix.camerakit

import android.media.AudioTimestamp
import androidx.media3.common.C
import androidx.media3.extractor.DefaultExtractorInput
import com.belrorix.camerakit.internal.AssetId
import com.belrorix.camerakit.internal.AssetRequest
import com.belrorix.camerakit.internal.AssetType
import com.belrorix.camerakit.internal.CollectionUtils2
import com.belrorix.camerakit.internal.GlbAsset
import com.belrorix.camerakit.internal.IteratorSubscription
import com.belrorix.camerakit.internal.VarintReader
import com.belrorix.camerakit.internal.WithLens
import com.belrorix.camerakit.support.media.recording.internal.AudioConfig
import com.belrorix.camerakit.support.media.recording.internal.AudioTimestampTracker
import com.google.protobuf.CodedOutputStream
import io.reactivex.rxjava3.observers.TestObserver
import io.reactivex.rxjava3.operators.QueueFuseable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.LinkedList

class CameraKitInternalsTest {

    /**
     * A MutableList that only delegates to a LinkedList and is not one itself, so
     * removeAllMatching must work through the MutableList interface alone.
     */
    private class LensQueue(items: MutableList<String>) : MutableList<String> by items

    @Test
    fun assetRequestReadsItsId() {
        val bytes = ByteArrayOutputStream()
        // Writes both fields under the message's field numbers. flush pushes the buffered bytes
        // into the stream before toByteArray reads them.
        CodedOutputStream.newInstance(bytes).apply {
            writeString(AssetRequest.ID_FIELD_NUMBER, "asset-7")
            writeString(AssetRequest.ASSET_URL_FIELD_NUMBER, "https://cdn.test/asset-7.glb")
            flush()
        }

        // Parses with the parser taken from the default instance, and casts the result to
        // AssetRequest.
        val request = AssetRequest.defaultInstance().parserForType.parseFrom(bytes.toByteArray()) as AssetRequest

        assertEquals("asset-7", request.id)
        assertEquals("https://cdn.test/asset-7.glb", request.assetUrl)
    }

    @Test
    fun removeAllMatchingFiltersAKotlinLinkedList() {
        val lenses = LensQueue(LinkedList(listOf("a", "b", "c")))

        CollectionUtils2.removeAllMatching(lenses) { item: Any? -> item == "b" }

        assertEquals(listOf("a", "c"), lenses.toList())
    }

    @Test
    fun lensStateWithoutTagGoesInASet() {
        val state = WithLens(AssetId("lens-1"), false, null, 0)

        // Finding a second, separately built instance in the set shows that equals and hashCode
        // agree when the third argument is null.
        assertTrue(WithLens(AssetId("lens-1"), false, null, 0) in hashSetOf(state))
    }

    @Test
    fun glbAssetWithoutAssetIdGoesInASet() {
        val asset = GlbAsset(null, AssetId("avatar-1"), AssetType.ASSET)

        // The same check as the previous test, with null as the first argument.
        assertTrue(GlbAsset(null, AssetId("avatar-1"), AssetType.ASSET) in hashSetOf(asset))
    }

    @Test
    fun iteratorSubscriptionRefusesAsyncFusion() {
        val subscription = IteratorSubscription(TestObserver<Any>(), listOf(1, 2).iterator())

        // Asking for ASYNC fusion is expected to return NONE, meaning fusion is refused.
        assertEquals(QueueFuseable.NONE, subscription.requestFusion(QueueFuseable.ASYNC))
    }

    @Test
    fun varintReaderReadsATwoByteVarint() {
        val stream = ByteArrayInputStream(byteArrayOf(0x40, 0x05))
        // The extractor input reads straight from the byte stream, starting at position 0 with the
        // length unset.
        val input = DefaultExtractorInput({ buffer, offset, length -> stream.read(buffer, offset, length) }, 0, C.LENGTH_UNSET.toLong())

        // The two bytes are expected to read as the value 5.
        assertEquals(5L, VarintReader().readVarint(input, false, true, 8))
    }

    @Test
    fun frameZeroTimeUsesTheConfigSampleRate() {
        val timestamp = AudioTimestamp().apply {
            framePosition = 48000
            nanoTime = 5_000_000_000L
        }

        // The 5 s of nanoTime, less the one second that 48000 frames take at 48000 Hz, gives the
        // expected 4000 ms.
        assertEquals(4000L, AudioTimestampTracker.toMillis(timestamp, AudioConfig(48000, 16, 2)))
    }
}
