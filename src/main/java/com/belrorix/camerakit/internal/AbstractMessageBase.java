package com.belrorix.camerakit.internal;

/**
 * Has no members of its own. All behavior comes from Base2.
 */
public abstract class AbstractMessageBase extends Base2 {
}
