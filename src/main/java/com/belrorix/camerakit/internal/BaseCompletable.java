package com.belrorix.camerakit.internal;

public abstract class BaseCompletable extends GeneratedMessageBase {
}
