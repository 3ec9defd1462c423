/*
 * Abstract protobuf lite message base adding no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class g53 extends GeneratedMessageLite {
}
