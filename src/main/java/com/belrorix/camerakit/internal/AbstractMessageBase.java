package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Has no members of its own. All behavior comes from GeneratedMessageLite.
 */
public abstract class AbstractMessageBase extends GeneratedMessageLite {
}
