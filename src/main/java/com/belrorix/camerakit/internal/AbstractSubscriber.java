package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Abstract subtype of GeneratedMessageLite that declares no members.
 */
public abstract class AbstractSubscriber extends GeneratedMessageLite {

}
