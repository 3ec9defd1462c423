package com.belrorix.camerakit.internal;

/**
 * Thrown when a protocol message being parsed has the wrong type for some field.
 */
public final class InvalidWireTypeException extends ProtocolException {
	/**
	 * Signals a tag whose wire type does not match what is expected.
	 */
	public InvalidWireTypeException() {
		super("Protocol message tag had invalid wire type.");
	}
}
