package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to GeneratedMessageLite.
 */
public abstract class ScopedBase extends GeneratedMessageLite {
}
