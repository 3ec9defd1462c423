package com.belrorix.camerakit.internal;

public abstract class AbstractDecoder extends GeneratedMessageBase {
}
