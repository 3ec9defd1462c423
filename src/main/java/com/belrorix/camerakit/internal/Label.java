package com.belrorix.camerakit.internal;

public final class Label {
    public final String text;

    /**
     * Label with non-null text.
     */
    public Label(String str) {
        // Rejects a null text.
        str.getClass();
        this.text = str;
    }
}
