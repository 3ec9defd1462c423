package com.belrorix.camerakit.internal;

public abstract class AbstractMessageLite extends GeneratedMessageBase {
}
