/*
 * A SessionBase2 built from ConfigFactory.createDefault(), adding no members.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfig extends SessionBase2 {
	public DefaultConfig() {
		super(ConfigFactory.createDefault());
	}
}
