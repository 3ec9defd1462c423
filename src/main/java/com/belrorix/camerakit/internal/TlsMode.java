/*
 * Enumerates three TLS setup modes; the constants carry no fields or behaviour.
 */
package com.belrorix.camerakit.internal;

public enum TlsMode {
  FAKE,
  MTLS,
  CUSTOM_MANAGERS;

  private TlsMode() {

  }
}
