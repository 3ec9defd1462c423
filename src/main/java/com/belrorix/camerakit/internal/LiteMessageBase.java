package com.belrorix.camerakit.internal;

public abstract class LiteMessageBase extends gp1 {
}
