/*
 * Final class with no fields or methods beyond the default constructor.
 */
package com.ixsafen.blazesdk.players.ui;

public final class PlayerUiOptions {
}
