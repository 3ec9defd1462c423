/*
 * Abstract GeneratedMessageLite subclass that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class LiteMessageExtension extends GeneratedMessageLite {
}
