/*
 * Empty abstract base that places its subclasses under protobuf-lite GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractPlaybackBase extends GeneratedMessageLite {
}
