/*
 * A named thread that flushes and releases one AudioTrack away from the caller's thread. Opening
 * the sink's releasingCondition in finally wakes waiters even when flush or release throws.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTrack;

public final class AudioTrackReleaseThread extends Thread {
    public final AudioTrack audioTrack;

    public final AudioTrackSink audioSink;

    public AudioTrackReleaseThread(AudioTrackSink audioSink, AudioTrack audioTrack) {
        super("ExoPlayer:AudioTrackReleaseThread");
        this.audioSink = audioSink;
        this.audioTrack = audioTrack;
    }

    @Override
    public final void run() {
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            audioSink.releasingCondition.open();
        }
    }
}
