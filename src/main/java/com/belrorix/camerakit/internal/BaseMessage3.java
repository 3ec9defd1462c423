package com.belrorix.camerakit.internal;

public abstract class BaseMessage3 extends Base2 {}
