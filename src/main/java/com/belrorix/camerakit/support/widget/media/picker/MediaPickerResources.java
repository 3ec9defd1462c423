/*
 * Gives the media picker module's colors, dimensions, drawables, view ids, layouts and one string
 * their integer ids, one static holder per kind. It has no Attr or Styleable holder, so nothing
 * here is looked up by position.
 */
package com.belrorix.camerakit.support.widget.media.picker;

public final class MediaPickerResources {
  private MediaPickerResources() { }

  /**
   * Unlike the other holders here, these color ids are scattered rather than consecutive:
   * 0x7f06006e, 0x7f060076, 0x7f06007f, 0x7f060086.
   */
  public static final class Color2 {
    public static int colorSlot1 = 0x7f06006e;

    public static int colorSlot2 = 0x7f060076;

    public static int colorSlot3 = 0x7f06007f;

    public static int colorSlot4 = 0x7f060086;

    private Color2() {
    }
  }

  /**
   * Sixteen ids forming the unbroken run 0x7f0700d3 to 0x7f0700e2, with the slot number rising
   * with the id. They are declared in name order, so dimenSlot10 follows dimenSlot1.
   */
  public static final class Dimen {
    public static int dimenSlot1 = 0x7f0700d3;

    public static int dimenSlot10 = 0x7f0700dc;

    public static int dimenSlot11 = 0x7f0700dd;

    public static int dimenSlot12 = 0x7f0700de;

    public static int dimenSlot13 = 0x7f0700df;

    public static int dimenSlot14 = 0x7f0700e0;

    public static int dimenSlot15 = 0x7f0700e1;

    public static int dimenSlot16 = 0x7f0700e2;

    public static int dimenSlot2 = 0x7f0700d4;

    public static int dimenSlot3 = 0x7f0700d5;

    public static int dimenSlot4 = 0x7f0700d6;

    public static int dimenSlot5 = 0x7f0700d7;

    public static int dimenSlot6 = 0x7f0700d8;

    public static int dimenSlot7 = 0x7f0700d9;

    public static int dimenSlot8 = 0x7f0700da;

    public static int dimenSlot9 = 0x7f0700db;

    private Dimen() {
    }
  }

  public static final class Drawable2 {
    public static int drawableSlot1 = 0x7f0800d2;

    public static int drawableSlot2 = 0x7f0800d3;

    public static int drawableSlot3 = 0x7f0800d4;

    private Drawable2() {
    }
  }

  /**
   * Six consecutive ids, 0x7f0a01b7 to 0x7f0a01bc, just past the carousel module's 0x7f0a01b5.
   */
  public static final class Id {
    public static int idSlot1 = 0x7f0a01b7;

    public static int idSlot2 = 0x7f0a01b8;

    public static int idSlot3 = 0x7f0a01b9;

    public static int idSlot4 = 0x7f0a01ba;

    public static int idSlot5 = 0x7f0a01bb;

    public static int idSlot6 = 0x7f0a01bc;

    private Id() {
    }
  }

  /**
   * Layout ids 0x7f0d004b to 0x7f0d004e, with no gap.
   */
  public static final class Layout2 {
    public static int layoutSlot1 = 0x7f0d004b;

    public static int layoutSlot2 = 0x7f0d004c;

    public static int layoutSlot3 = 0x7f0d004d;

    public static int layoutSlot4 = 0x7f0d004e;

    private Layout2() {
    }
  }

  public static final class StringRes {
    public static int stringSlot1 = 0x7f1300a2;

    private StringRes() {
    }
  }
}
