package com.belrorix.camerakit.internal;

public abstract class TypedBase extends GeneratedMessageBase {
}
