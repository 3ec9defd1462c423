/*
 * Enum entries compare by identity, and their ordinals follow declaration order.
 */
package com.belrorix.camerakit.internal;

/**
 * The kinds of lens.
 */
public enum LensKind {
    Core,
    Sticker,
    BitmojiLens
}
