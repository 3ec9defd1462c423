package com.belrorix.camerakit.internal;

public abstract class AbstractProtoMessage extends Base2 {

}
