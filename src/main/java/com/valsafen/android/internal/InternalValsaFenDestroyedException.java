package com.valsafen.android.internal;

/**
 * Thrown by the view holder once its view reference has been cleared.
 */
public class InternalValsaFenDestroyedException extends Exception{
	// Thrown when a call reaches a view holder whose player view has already been destroyed.
}
