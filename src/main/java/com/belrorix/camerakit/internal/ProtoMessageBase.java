package com.belrorix.camerakit.internal;

public abstract class ProtoMessageBase extends Base2 {
}
