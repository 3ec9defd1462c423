/*
 * Empty final class with no members or behavior.
 */
package com.ixsafen.blazesdk.web_view;

public final class BlazeWebViewHelper {}
