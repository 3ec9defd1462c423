// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.hls

/** The Yospace ID3 tags of a stream position (media id, sequence, type, duration), or a playhead position alone. */
class TimedMetadata private constructor(
    val mediaId: String?, val sequence: String?, val type: String?, val duration: String?,
    val playhead: String?, val offset: Float,
) {
    companion object {
        @JvmStatic
        fun createFromId3Tags(mediaId: String?, sequence: String?, type: String?, duration: String?) =
            TimedMetadata(mediaId, sequence, type, duration, null, 0F)

        @JvmStatic
        fun createFromId3Tags(playhead: String?, offset: Float) = TimedMetadata(null, null, null, null, playhead, offset)
    }
}
