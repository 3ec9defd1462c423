/*
 * Assigns the camera layout module's resources integer ids, one nested holder per kind, and keeps
 * a single Styleable array whose positions are named by the index fields. All fields are static,
 * non-final literals read directly by callers. None depends on another, so there is no
 * initialisation order to respect.
 */
package com.belrorix.camerakit.support.widget.cameralayout;

public final class CameraLayoutResources {
  /**
   * The private constructor leaves this class as a grouping of the holders below.
   */
  private CameraLayoutResources() { }

  /**
   * Values ascend with the slot number; attrSlot6 = 0x7f040501 is the same id as the carousel
   * module's attrSlot7.
   */
  public static final class Attr {
    public static int attrSlot1 = 0x7f0403ac;

    public static int attrSlot2 = 0x7f0403ad;

    public static int attrSlot3 = 0x7f0403ae;

    public static int attrSlot4 = 0x7f0403af;

    public static int attrSlot5 = 0x7f0403b0;

    public static int attrSlot6 = 0x7f040501;

    private Attr() {
    }
  }

  public static final class Color2 {
    public static int colorSlot1 = 0x7f060079;

    public static int colorSlot2 = 0x7f060080;

    public static int colorSlot3 = 0x7f060081;

    public static int colorSlot4 = 0x7f060082;

    private Color2() {
    }
  }

  /**
   * Slot order tracks id order, but the run has gaps (0x7f0700b2, then 0x7f0700b7); dimenSlot9 =
   * 0x7f0700ca matches the carousel module's dimenSlot1.
   */
  public static final class Dimen {
    public static int dimenSlot1 = 0x7f0700b2;

    public static int dimenSlot10 = 0x7f0700cc;

    public static int dimenSlot11 = 0x7f0700e5;

    public static int dimenSlot12 = 0x7f0700e6;

    public static int dimenSlot13 = 0x7f0700e8;

    public static int dimenSlot14 = 0x7f0700e9;

    public static int dimenSlot15 = 0x7f0700ea;

    public static int dimenSlot16 = 0x7f0700eb;

    public static int dimenSlot2 = 0x7f0700b7;

    public static int dimenSlot3 = 0x7f0700b8;

    public static int dimenSlot4 = 0x7f0700b9;

    public static int dimenSlot5 = 0x7f0700ba;

    public static int dimenSlot6 = 0x7f0700c3;

    public static int dimenSlot7 = 0x7f0700c4;

    public static int dimenSlot8 = 0x7f0700c9;

    public static int dimenSlot9 = 0x7f0700ca;

    private Dimen() {
    }
  }

  public static final class Drawable2 {
    public static int drawableSlot1 = 0x7f0800be;

    public static int drawableSlot2 = 0x7f0800c3;

    public static int drawableSlot3 = 0x7f0800c6;

    public static int drawableSlot4 = 0x7f0800c7;

    public static int drawableSlot5 = 0x7f0800ca;

    public static int drawableSlot6 = 0x7f0800cb;

    public static int drawableSlot7 = 0x7f0800cc;

    public static int drawableSlot8 = 0x7f0800cd;

    public static int drawableSlot9 = 0x7f0800d7;

    private Drawable2() {
    }
  }

  /**
   * Declared in name order, so idSlot10 to idSlot18 come before idSlot2; by value the ids rise
   * from idSlot1 = 0x7f0a01a1 to idSlot18 = 0x7f0a05ea.
   */
  public static final class Id {
    public static int idSlot1 = 0x7f0a01a1;

    public static int idSlot10 = 0x7f0a031d;

    public static int idSlot11 = 0x7f0a04ea;

    public static int idSlot12 = 0x7f0a04eb;

    public static int idSlot13 = 0x7f0a04f2;

    public static int idSlot14 = 0x7f0a0511;

    public static int idSlot15 = 0x7f0a0571;

    public static int idSlot16 = 0x7f0a05b0;

    public static int idSlot17 = 0x7f0a05e9;

    public static int idSlot18 = 0x7f0a05ea;

    public static int idSlot2 = 0x7f0a01a2;

    public static int idSlot3 = 0x7f0a01a8;

    public static int idSlot4 = 0x7f0a01be;

    public static int idSlot5 = 0x7f0a01d0;

    public static int idSlot6 = 0x7f0a01d1;

    public static int idSlot7 = 0x7f0a024f;

    public static int idSlot8 = 0x7f0a0251;

    public static int idSlot9 = 0x7f0a0313;

    private Id() {
    }
  }

  /**
   * Four consecutive integer-resource ids, 0x7f0b0006 to 0x7f0b0009; no other module here declares
   * an IntegerRes holder.
   */
  public static final class IntegerRes {
    public static int integerSlot1 = 0x7f0b0006;

    public static int integerSlot2 = 0x7f0b0007;

    public static int integerSlot3 = 0x7f0b0008;

    public static int integerSlot4 = 0x7f0b0009;

    private IntegerRes() {
    }
  }

  public static final class Layout2 {
    public static int layoutSlot1 = 0x7f0d003b;

    private Layout2() {
    }
  }

  /**
   * String ids interleave with the other modules' ids without sharing a value: the flash module's
   * 0x7f130093 falls between stringSlot3 = 0x7f130091 and stringSlot4 = 0x7f130097.
   */
  public static final class StringRes {
    public static int stringSlot1 = 0x7f13008f;

    public static int stringSlot10 = 0x7f1300b0;

    public static int stringSlot11 = 0x7f1300b2;

    public static int stringSlot12 = 0x7f1300b3;

    public static int stringSlot13 = 0x7f1300b4;

    public static int stringSlot14 = 0x7f1300b5;

    public static int stringSlot2 = 0x7f130090;

    public static int stringSlot3 = 0x7f130091;

    public static int stringSlot4 = 0x7f130097;

    public static int stringSlot5 = 0x7f130098;

    public static int stringSlot6 = 0x7f1300a3;

    public static int stringSlot7 = 0x7f1300a4;

    public static int stringSlot8 = 0x7f1300a5;

    public static int stringSlot9 = 0x7f1300a6;

    private StringRes() {
    }
  }

  public static final class Style {
    public static int styleSlot1 = 0x7f1401d1;

    private Style() {
    }
  }

  // Attribute array and the positions of its entries.
  public static final class Styleable {
    /**
     * index1 to index5 name positions 1 to 5 of attrsGroup1; index3 = 3, for example, selects
     * 0x7f0403af, the value of attrSlot4.
     */
    public static int index1 = 1;

    public static int index2 = 2;

    public static int index3 = 3;

    public static int index4 = 4;

    public static int index5 = 5;

    /**
     * Position 0 selects attrSlot1's id 0x7f0403ac; together with index1 to index5 it covers all
     * six entries once.
     */
    public static int indexBlank1 = 0;

    /**
     * Holds every Attr value in slot order as literals. An Attr change must be copied here without
     * moving entries, or the index fields would select other attributes.
     */
    public static int[] attrsGroup1 = {
        0x7f0403ac, 0x7f0403ad, 0x7f0403ae, 0x7f0403af, 0x7f0403b0, 0x7f040501
    };

    private Styleable() {
    }
  }
}
