/*
 * Empty ViewModel subclass with no state or behavior of its own.
 */
package com.ixsafen.blazesdk.utils;

import androidx.lifecycle.ViewModel;

public final class BlazeViewModel extends ViewModel {}
