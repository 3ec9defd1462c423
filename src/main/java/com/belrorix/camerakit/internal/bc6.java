/*
 * A protobuf lite builder whose constructor hands t2.s() to GeneratedMessageLite.Builder as its
 * default instance.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of t2 (what its NEW_BUILDER operation makes).
 */
public final class bc6 extends GeneratedMessageLite.Builder {
    public bc6() {
        super(t2.s());
    }
}
