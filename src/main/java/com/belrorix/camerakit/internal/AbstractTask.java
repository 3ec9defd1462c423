/*
 * Abstract subtype of the protobuf lite generated message class that adds no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractTask extends GeneratedMessageLite {
}
