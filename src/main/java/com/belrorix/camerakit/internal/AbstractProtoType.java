package com.belrorix.camerakit.internal;

public abstract class AbstractProtoType extends Base2 {
}
