/*
 * Empty abstract subclass of the protobuf lite message base, declaring no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseLensSourceConfig extends GeneratedMessageLite {
}
