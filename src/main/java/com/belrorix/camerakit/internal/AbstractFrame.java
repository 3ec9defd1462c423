package com.belrorix.camerakit.internal;

public abstract class AbstractFrame extends GeneratedMessageBase {
}
