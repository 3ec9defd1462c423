/*
 * Releases each muxer in the session's group that is not yet marked released, all under the
 * group's lock. It then empties the muxer list and sets the state to RELEASED. Nothing happens
 * when the session has no group.
 */
package com.belrorix.camerakit.support.media.recording.internal

import java.io.IOException

internal class ReleaseMuxersAction(private val session: VideoSession) : () -> Unit {
    override fun invoke() {
        session.muxerGroup?.let { group ->
            synchronized(group) {
                for (i in group.muxers.indices) {
                    if (i !in group.releasedMuxers) {
                        // A release that throws is logged and its index is still marked released,
                        // so the remaining muxers are still released and the failed one is not
                        // retried.
                        try {
                            (group.muxers[i].muxer as Muxer).release()
                        } catch (error: RuntimeException) {
                            group.logger.log(error.toString())
                        } catch (error: IOException) {
                            group.logger.log(error.toString())
                        }
                        group.releasedMuxers.add(i)
                        group.logger.log("muxer %d released", i)
                    }
                }
                group.muxers.clear()
                group.logger.log(
                    "state changed from %s to %s",
                    group.state.name,
                    MuxerState.RELEASED
                )
                group.state = MuxerState.RELEASED
            }
        }
    }
}
