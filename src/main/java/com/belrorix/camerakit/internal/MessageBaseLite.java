package com.belrorix.camerakit.internal;

/**
 * Base for lite generated messages.
 */
public abstract class MessageBaseLite extends Base2 {

    public MessageBaseLite() {
    }

}
