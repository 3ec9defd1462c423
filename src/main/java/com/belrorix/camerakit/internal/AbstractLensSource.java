/*
 * Abstract lite protobuf message base that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLensSource extends GeneratedMessageLite {}
