/*
 * Declares nothing beyond extending GeneratedMessageLite, serving purely as an abstract supertype.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractResponseBase extends GeneratedMessageLite {
}
