package com.belrorix.camerakit.internal;

public abstract class AbstractProtoMessageTwo extends Base2 {
}
