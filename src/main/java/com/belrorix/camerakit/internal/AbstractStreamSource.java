package com.belrorix.camerakit.internal;

public abstract class AbstractStreamSource extends Base2 {
}
