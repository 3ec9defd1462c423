/*
 * Abstract protobuf lite message base declaring no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class FrameSourceBase extends GeneratedMessageLite {
}
