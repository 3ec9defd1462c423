/*
 * Memberless abstract class whose sole content is extending GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractStatusBase extends GeneratedMessageLite {
}
