package com.belrorix.camerakit.internal;

public abstract class AbstractSource extends Base2 {
}
