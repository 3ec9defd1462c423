package com.belrorix.camerakit.internal;

public abstract class AbstractProtoMessageBase extends Base2 {

}
