/*
 * Lists the flash module's resource ids per kind and one two-entry Styleable array; fields are
 * static, non-final literals read directly by callers.
 */
package com.belrorix.camerakit.support.widget.flash;

public final class FlashResources {
  private FlashResources() { }

  public static final class Attr {
    public static int attrSlot1 = 0x7f0400df;

    public static int attrSlot2 = 0x7f04065c;

    private Attr() {
    }
  }

  public static final class Color2 {
    public static int colorSlot1 = 0x7f060070;

    public static int colorSlot2 = 0x7f060071;

    public static int colorSlot3 = 0x7f060072;

    public static int colorSlot4 = 0x7f060073;

    private Color2() {
    }
  }

  public static final class Dimen {
    public static int dimenSlot1 = 0x7f0700be;

    public static int dimenSlot2 = 0x7f0700c1;

    public static int dimenSlot3 = 0x7f0700c2;

    private Dimen() {
    }
  }

  public static final class Layout2 {
    public static int layoutSlot1 = 0x7f0d0051;

    private Layout2() {
    }
  }

  public static final class StringRes {
    public static int stringSlot1 = 0x7f130093;

    public static int stringSlot2 = 0x7f130094;

    public static int stringSlot3 = 0x7f130095;

    public static int stringSlot4 = 0x7f1300af;

    public static int stringSlot5 = 0x7f1300b1;

    private StringRes() {
    }
  }

  // Attribute array and the positions of its entries.
  public static final class Styleable {
    /**
     * Names position 1 of attrsGroup1, which selects 0x7f04065c, the value of attrSlot2.
     */
    public static int index1 = 1;

    /**
     * Position 0 selects 0x7f0400df, attrSlot1's value; the two indices together cover the whole
     * array.
     */
    public static int indexBlank1 = 0;

    /**
     * Literal copies of attrSlot1 and attrSlot2 in that order; reordering them would swap what
     * index1 and indexBlank1 select.
     */
    public static int[] attrsGroup1 = {
        0x7f0400df, 0x7f04065c
    };

    private Styleable() {
    }
  }
}
