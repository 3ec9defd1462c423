package com.belrorix.camerakit.internal;

/**
 * A marker base with no members.
 */
public abstract class BaseMessage extends GeneratedMessageBase {
}
