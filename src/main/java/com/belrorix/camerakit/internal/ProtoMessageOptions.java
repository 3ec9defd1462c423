package com.belrorix.camerakit.internal;

public abstract class ProtoMessageOptions extends Base2 {
}
