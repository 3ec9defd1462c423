/*
 * Empty abstract subclass of GeneratedMessageLite that adds no fields or methods.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractEventBase extends GeneratedMessageLite {
}
