package com.belrorix.camerakit.internal;

public abstract class BaseSingle extends GeneratedMessageBase {
}
