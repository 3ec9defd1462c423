/*
 * Player listener that runs the default onCues handling and then pushes each incoming cue group's
 * cues into the subtitle view.
 */
package com.android.media.fragment

import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.SubtitleView

class SubtitleCueListener internal constructor(private val subtitleView: SubtitleView) : Player.Listener {
    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
        subtitleView.setCues(cueGroup.cues)
    }
}
