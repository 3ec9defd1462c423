package com.belrorix.camerakit.internal;

public abstract class AbstractMessage extends GeneratedMessageBase {
}
