package com.belrorix.camerakit.internal;

public abstract class BaseObservable extends GeneratedMessageBase {
}
