package com.belrorix.camerakit.internal;

/**
 * Abstract subtype of Base2 that declares no members.
 */
public abstract class AbstractSubscriber extends Base2 {

}
