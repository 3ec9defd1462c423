/*
 * Contract with one method that builds a LensSession from a config, a context and a listener.
 */
package com.belrorix.camerakit.internal;

public interface SessionFactory {

  LensSession createSession(SessionConfig sessionConfig, SessionContext sessionContext, SessionListener sessionListener);
}
