/*
 * Empty abstract base that makes session types protobuf GeneratedMessageLite messages.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class SessionBase extends GeneratedMessageLite {}
