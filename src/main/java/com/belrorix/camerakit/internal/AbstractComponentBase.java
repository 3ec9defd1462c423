package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Empty intermediate type; it only fixes GeneratedMessageLite as the superclass for subclasses.
 */
public abstract class AbstractComponentBase extends GeneratedMessageLite {

}
