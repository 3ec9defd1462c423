/*
 * Singleton named variant whose name is the string NEWPORT.
 */
package com.belrorix.camerakit.internal;

public final class NewportLayout extends NamedVariant {
    public static final NewportLayout INSTANCE = new NewportLayout();

    public NewportLayout() {
        super("NEWPORT");
    }
}
