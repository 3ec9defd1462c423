/*
 * Abstract GeneratedMessageLite subclass with only an explicit no-argument constructor and no
 * behavior of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MessageBaseLite extends GeneratedMessageLite {

    public MessageBaseLite() {
    }

}
