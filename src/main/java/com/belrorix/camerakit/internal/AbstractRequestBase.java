/*
 * Abstract GeneratedMessageLite subtype with no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractRequestBase extends GeneratedMessageLite {
}
