package com.ixsafen.blazesdk.players.models;

/**
 * Interface for an option that can be displayed in the UI.
 */
public interface LabeledOption {

    /**
     * The primary display label for the option.
     */
    String getLabel();

    /**
     * A secondary description.
     */
    String getDescription();
}
