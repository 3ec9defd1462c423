/*
 * Abstract protobuf-lite message base that adds no members of its own to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLensTask extends GeneratedMessageLite {
}
