package com.lorratec

import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.Track
import com.lorratec.devices.track.VideoTrack
import com.lorratec.jni.NativeFactory
import com.lorratec.jni.NativePublisher
import com.lorratec.publishers.Credential
import com.lorratec.publishers.InterfacePublisherListener
import com.lorratec.publishers.InternalPublisherListener
import com.lorratec.publishers.Option
import com.lorratec.publishers.Recording
import com.lorratec.publishers.RecordingImpl
import com.lorratec.utils.LogLevel
import com.lorratec.utils.Logger
import com.lorratec.utils.LorratecException

import kotlinx.coroutines.i

/**
 * Creates a [Publisher] to stream media
 */
class Publisher private constructor() : Client<NativePublisher, InterfacePublisherListener>(
    InternalPublisherListener()
) {
    lateinit var recording: Recording
        private set
    var credentials: Credential = Credential()
        private set
    var onTransformableFrame: ((Int, Int, ArrayList<Byte>) -> Unit)? = null
        set(value) {
            // The native callback is updated before the field, so the getter never reports a
            // callback the native side has not been given.
            listener.setTransformableFrameCallback(value)
            field = value
        }

    /**
     * These are exposed straight from the listener, so they reflect the events the native client
     * reports to it.
     */
    val state = listener.state
    val rtcStatsReport = listener.rtcStatsReport
    val signalingError = listener.signalingError

    /**
     * Unpublishes and disconnects as needed before releasing the native client
     */
    @Throws(InterruptedException::class)
    override fun internalRelease() {
        // Unpublish runs before disconnect so the session ends while the connection is still up; a
        // publisher that is only connected just disconnects, and an idle one skips both.
        i.g {
            when (isPublishing()) {
                true -> {
                    unpublish()
                    disconnect()
                }
                false -> if (isConnected()) disconnect()
            }
        }
        // The native client is released last, after every suspended call above has finished, so
        // none of them touches a released client.
        nativeClient.release()
    }

    /**
     * Returns true if the peer connection is publishing
     */
    fun isPublishing(): Boolean = i.g { async { continuation -> nativeClient.isPublishing(continuation) } }

    /**
     * Publish to the fully configured [Publisher]
     * @param options Optional option parameter to configure this publishing session only with extra options
     */
    suspend fun publish(options: Option? = null) {
        async { nativeClient.publish(it, options) }
    }

    /**
     * Add a local media track to publish
     * @param track Track to add to the peer connection
     */
    suspend fun addTrack(track: Track) {
        async {
            when (track) {
                is VideoTrack -> nativeClient.addVideoTrack(it, track.nativeTrack)
                is AudioTrack -> nativeClient.addAudioTrack(it, track.nativeTrack)
            }
        }
    }

    /**
     * Set your [Credential] to the [Publisher]
     * You must have valued all the parameters of [Credential]:
     * - [Credential.streamName]
     * - [Credential.apiUrl]
     * - [Credential.token]
     */
    @Throws(LorratecException::class)
    suspend fun setCredentials(credentials: Credential) {
        listOf(
            credentials.streamName to "The stream name can not be empty when publishing",
            credentials.token to "The publishing token can not be empty when publishing",
            credentials.apiUrl to "The api url can not be empty when publishing"
        ).forEach {
            // Each field is checked in order and the first empty one is logged and thrown, so an
            // empty stream name is reported even if the token and api url are empty too.
            if (it.first.isEmpty()) {
                Logger.log(it.second, LogLevel.MC_ERROR)
                throw LorratecException(it.second)
            }
        }
        // A copy is stored so later changes to the caller's Credential do not alter what was
        // validated and sent to the native client.
        this.credentials = credentials.copy()
        async { nativeClient.setCredentials(it, this@Publisher.credentials) }
    }

    /**
     * Stop your publishing session
     */
    suspend fun unpublish() {
        async { nativeClient.unpublish(it) }
    }

    companion object {
        /**
         * Create a Publisher
         */
        internal fun create(): Publisher {
            val self = Publisher()
            val client = NativeFactory.createNativePublisher(
                self,
                self.listener,
                self.listener
            )
            // The record and unrecord lambdas capture self and read nativeClient only when
            // invoked, so building them before nativeClient is assigned is fine as long as
            // recording is not used until create returns.
            self.recording = RecordingImpl({ self.async { self.nativeClient.record(it) } })
            { self.async { self.nativeClient.unrecord(it) } }
            self.nativeClient = client
            return self
        }
    }
}
