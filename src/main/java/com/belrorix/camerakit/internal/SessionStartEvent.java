package com.belrorix.camerakit.internal;

/**
 * The session's start, one of its events (SessionEventFilter lets only this one through).
 */
public final class SessionStartEvent implements Event {
}
