package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Marker base type that adds nothing to GeneratedMessageLite.
 */
public abstract class CacheResponseGroup extends GeneratedMessageLite {}
