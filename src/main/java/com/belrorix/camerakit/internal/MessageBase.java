/*
 * Abstract base that adds only a public no-argument constructor to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MessageBase extends GeneratedMessageLite {
    public MessageBase() {
        super();
    }
}
