/*
 * Gives this module's resource slots integer ids, one nested holder class per resource kind, plus
 * Styleable arrays of attribute ids and positions into them. Callers read the static fields
 * directly, and no field is derived from another. The fields are static but not final, so they are
 * not compile-time constants: each read fetches the current value, and any class can reassign one.
 */
package com.belrorix.camerakit.support.widget;

public final class WidgetResources {
  /**
   * Private, like every nested holder's constructor, so none of these classes can be instantiated
   * outside this file.
   */
  private WidgetResources() { }

  /**
   * Each value here reappears as a literal in exactly one Styleable array; for example, attrSlot1
   * = 0x7f0401f6 is the first entry of attrsGroup2.
   */
  public static final class Attr {
    public static int attrSlot1 = 0x7f0401f6;

    public static int attrSlot10 = 0x7f04051a;

    public static int attrSlot11 = 0x7f04052d;

    public static int attrSlot12 = 0x7f04052e;

    public static int attrSlot13 = 0x7f04052f;

    public static int attrSlot14 = 0x7f040530;

    public static int attrSlot15 = 0x7f04056a;

    public static int attrSlot16 = 0x7f04061e;

    public static int attrSlot17 = 0x7f04061f;

    public static int attrSlot18 = 0x7f040640;

    public static int attrSlot19 = 0x7f040648;

    public static int attrSlot2 = 0x7f0401f7;

    public static int attrSlot20 = 0x7f04064a;

    public static int attrSlot21 = 0x7f040655;

    public static int attrSlot3 = 0x7f0401f8;

    public static int attrSlot4 = 0x7f0402af;

    public static int attrSlot5 = 0x7f0402b0;

    public static int attrSlot6 = 0x7f040435;

    public static int attrSlot7 = 0x7f040436;

    public static int attrSlot8 = 0x7f040437;

    public static int attrSlot9 = 0x7f040519;

    private Attr() {
    }
  }

  /**
   * In this holder and the others, a higher slot number always means a higher id: colorSlot1 =
   * 0x7f06006d, colorSlot2 = 0x7f06006f.
   */
  public static final class Color2 {
    public static int colorSlot1 = 0x7f06006d;

    public static int colorSlot2 = 0x7f06006f;

    public static int colorSlot3 = 0x7f060078;

    public static int colorSlot4 = 0x7f06007a;

    public static int colorSlot5 = 0x7f06007b;

    public static int colorSlot6 = 0x7f06007c;

    public static int colorSlot7 = 0x7f06007d;

    public static int colorSlot8 = 0x7f06007e;

    private Color2() {
    }
  }

  /**
   * Fields are declared in name order, so dimenSlot10 to dimenSlot19 sit between dimenSlot1 and
   * dimenSlot2, but the numeric slot order still tracks the id order.
   */
  public static final class Dimen {
    public static int dimenSlot1 = 0x7f0700a5;

    public static int dimenSlot10 = 0x7f0700ae;

    public static int dimenSlot11 = 0x7f0700af;

    public static int dimenSlot12 = 0x7f0700b0;

    public static int dimenSlot13 = 0x7f0700b1;

    public static int dimenSlot14 = 0x7f0700b3;

    public static int dimenSlot15 = 0x7f0700b4;

    public static int dimenSlot16 = 0x7f0700b5;

    public static int dimenSlot17 = 0x7f0700b6;

    public static int dimenSlot18 = 0x7f0700bb;

    public static int dimenSlot19 = 0x7f0700bc;

    public static int dimenSlot2 = 0x7f0700a6;

    public static int dimenSlot20 = 0x7f0700bd;

    public static int dimenSlot21 = 0x7f0700e3;

    public static int dimenSlot3 = 0x7f0700a7;

    public static int dimenSlot4 = 0x7f0700a8;

    public static int dimenSlot5 = 0x7f0700a9;

    public static int dimenSlot6 = 0x7f0700aa;

    public static int dimenSlot7 = 0x7f0700ab;

    public static int dimenSlot8 = 0x7f0700ac;

    public static int dimenSlot9 = 0x7f0700ad;

    private Dimen() {
    }
  }

  /**
   * These drawable ids form the unbroken run 0x7f0800bf to 0x7f0800c2.
   */
  public static final class Drawable2 {
    public static int drawableSlot1 = 0x7f0800bf;

    public static int drawableSlot2 = 0x7f0800c0;

    public static int drawableSlot3 = 0x7f0800c1;

    public static int drawableSlot4 = 0x7f0800c2;

    private Drawable2() {
    }
  }

  /**
   * These ids lie in the same 0x7f0a range as the other modules' Id holders without repeating any
   * of their values.
   */
  public static final class Id {
    public static int idSlot1 = 0x7f0a01ad;

    public static int idSlot2 = 0x7f0a0250;

    public static int idSlot3 = 0x7f0a0252;

    public static int idSlot4 = 0x7f0a0273;

    public static int idSlot5 = 0x7f0a0309;

    public static int idSlot6 = 0x7f0a03e9;

    public static int idSlot7 = 0x7f0a054b;

    public static int idSlot8 = 0x7f0a05d6;

    public static int idSlot9 = 0x7f0a05ec;

    private Id() {
    }
  }

  /**
   * 0x7f0d003b, the gap in this run, is the camera layout module's layoutSlot1.
   */
  public static final class Layout2 {
    public static int layoutSlot1 = 0x7f0d0039;

    public static int layoutSlot2 = 0x7f0d003a;

    public static int layoutSlot3 = 0x7f0d003c;

    public static int layoutSlot4 = 0x7f0d0050;

    private Layout2() {
    }
  }

  public static final class StringRes {
    public static int stringSlot1 = 0x7f130096;

    public static int stringSlot2 = 0x7f1300b6;

    private StringRes() {
    }
  }

  public static final class Style {
    public static int styleSlot1 = 0x7f1401d0;

    private Style() {
    }
  }

  // Attribute arrays and the positions of their entries.
  public static final class Styleable {
    /**
     * Each index is a position inside one attrsGroup array and must stay below that array's
     * length: index13 = 5 fits only attrsGroup3, whose six entries occupy positions 0 to 5.
     */
    public static int index1 = 1;

    public static int index10 = 2;

    public static int index11 = 3;

    public static int index12 = 4;

    public static int index13 = 5;

    public static int index14 = 1;

    public static int index2 = 2;

    public static int index3 = 3;

    public static int index4 = 4;

    public static int index5 = 1;

    public static int index6 = 2;

    public static int index7 = 3;

    public static int index8 = 4;

    public static int index9 = 1;

    public static int indexA = 2;

    public static int indexB = 3;

    /**
     * All the indexBlank fields are 0, the first position. Every array here has that position,
     * including the one-entry attrsGroup4 and attrsGroup5.
     */
    public static int indexBlank1 = 0;

    public static int indexBlank2 = 0;

    public static int indexBlank3 = 0;

    public static int indexBlank4 = 0;

    public static int indexBlank5 = 0;

    public static int indexBlank6 = 0;

    /**
     * Entries are Attr ids copied as literals in ascending order, so a changed Attr value must be
     * changed here as well, keeping the order.
     */
    public static int[] attrsGroup1 = {
        0x7f040435, 0x7f040640, 0x7f040648, 0x7f04064a, 0x7f040655
    };

    public static int[] attrsGroup2 = {
        0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f040436, 0x7f040437
    };

    public static int[] attrsGroup3 = {
        0x7f0402af, 0x7f0402b0, 0x7f040519, 0x7f04051a, 0x7f04061e, 0x7f04061f
    };

    public static int[] attrsGroup4 = {
        0x7f04056a
    };

    /**
     * Its only entry lies outside the 0x7f04 range shared by every other attribute id in this
     * file, and it matches no Attr field.
     */
    public static int[] attrsGroup5 = {
        0x10103ac
    };

    public static int[] attrsGroup6 = {
        0x7f04052d, 0x7f04052e, 0x7f04052f, 0x7f040530
    };

    private Styleable() {
    }
  }
}
