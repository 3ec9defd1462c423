/*
 * Holds integer resource ids for the components module in two nested holders, one for drawables
 * and one for colours. The outer class and both holders have private constructors, so none of them
 * can be instantiated.
 */
package com.android.components;

/** Resource ids referenced by the components module. */
public final class ComponentsResources {

  private ComponentsResources() {
  }

  public static final class Drawables {

    /**
     * Each field here is public, static and not final, so any code can reassign it. Every value is
     * a plain integer literal and none comes from R.
     */
    public static int drawableA = 2131230848;

    public static int drawableB = 2131230849;

    public static int drawableC = 2131230850;

    public static int drawableD = 2131231045;

    public static int drawableE = 2131231046;

    public static int drawableF = 2131231047;

    public static int drawableG = 2131231163;

    public static int drawableH = 2131231237;

    public static int drawableI = 2131231242;

    public static int drawableJ = 2131231329;

    public static int drawableK = 2131231473;

    public static int drawableL = 2131231505;

    private Drawables() {
    }
  }

  public static final class Colors {

    /**
     * This is the only colour id that the module exposes.
     */
    public static int colorA = 2131099916;

    private Colors() {
    }
  }
}
