package com.belrorix.camerakit.internal;

public abstract class LiteMessageExtension extends gp1 {
}
