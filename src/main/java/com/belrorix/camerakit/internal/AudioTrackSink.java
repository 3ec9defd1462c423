/*
 * The condition is built open, so block() returns at once until close() is called on it.
 */
package com.belrorix.camerakit.internal;

import android.os.ConditionVariable;

/**
 * The audio output whose tracks are released off the caller's thread (AudioTrackReleaseThread):
 * releasingCondition opens once a release has ended.
 */
public class AudioTrackSink {
    public final ConditionVariable releasingCondition = new ConditionVariable(true);
}
