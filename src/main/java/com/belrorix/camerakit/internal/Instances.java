/*
 * Exposes one shared instance through INSTANCE and declares no other members.
 */
package com.belrorix.camerakit.internal;

public final class Instances {

  public static final Instances INSTANCE = new Instances();
}
