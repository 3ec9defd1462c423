package com.ixsafen.blazesdk.shared.results;

/**
 * A toggle with a changeable label and an enabled flag.
 */
public interface LabelledToggle {
    String getLabel();

    void setLabel(String str);

    boolean isEnabled();
}
