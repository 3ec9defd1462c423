/*
 * Abstract subclass of protobuf GeneratedMessageLite with no fields or methods of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseResult extends GeneratedMessageLite {
}
