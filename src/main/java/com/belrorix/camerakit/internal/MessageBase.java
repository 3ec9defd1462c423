package com.belrorix.camerakit.internal;

public abstract class MessageBase extends GeneratedMessageBase {
    public MessageBase() {
        super();
    }
}
