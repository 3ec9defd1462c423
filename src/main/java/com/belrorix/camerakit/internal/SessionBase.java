package com.belrorix.camerakit.internal;

/**
 * Empty base class for session message types.
 */
public abstract class SessionBase extends GeneratedMessageBase {}
