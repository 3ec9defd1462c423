/*
 * Empty abstract subclass of the protobuf lite message base that adds no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLensItemBase extends GeneratedMessageLite {
}
