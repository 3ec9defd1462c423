/*
 * Fills two int tables once, when the class initializes: one indexed by BlazeObjectXPosition
 * ordinal and one by BlazeObjectYPosition ordinal. Each maps its seven listed constants to switch
 * case numbers 1 through 7, in listing order. A switch reads table[value.ordinal()], so a constant
 * not listed here keeps slot 0 and matches no numbered case. Each assignment has its own try that
 * ignores NoSuchFieldError, so a constant missing at run time leaves only its own slot at 0 while
 * the rest are still filled.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition;

/**
 * Ordinal lookup tables for switches over object X and Y positions.
 */
public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectXPosition;
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectYPosition;

    static {
        // Sized from values().length so every X constant has a slot. Example: CENTER_X maps to 6,
        // so a switch on CENTER_X runs case 6.
        int[] xPositions = new int[BlazeObjectXPosition.values().length];
        try {
            xPositions[BlazeObjectXPosition.START_TO_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            xPositions[BlazeObjectXPosition.START_TO_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            xPositions[BlazeObjectXPosition.END_TO_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            xPositions[BlazeObjectXPosition.END_TO_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            xPositions[BlazeObjectXPosition.CENTER_TO_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            xPositions[BlazeObjectXPosition.CENTER_X.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            xPositions[BlazeObjectXPosition.CENTER_TO_END.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectXPosition = xPositions;
        // Built the same way; for example, TOP_TO_TOP maps to 4.
        int[] yPositions = new int[BlazeObjectYPosition.values().length];
        try {
            yPositions[BlazeObjectYPosition.BOTTOM_TO_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            yPositions[BlazeObjectYPosition.BOTTOM_TO_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            yPositions[BlazeObjectYPosition.TOP_TO_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            yPositions[BlazeObjectYPosition.TOP_TO_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            yPositions[BlazeObjectYPosition.CENTER_TO_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            yPositions[BlazeObjectYPosition.CENTER_Y.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            yPositions[BlazeObjectYPosition.CENTER_TO_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectYPosition = yPositions;
    }
}
