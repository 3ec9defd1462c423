/*
 * Holds the carousel module's resource ids in one nested holder per kind, three Styleable arrays
 * with positions into them, and final aliases of styleable indices taken from the widget package's
 * R class. The plain int fields are mutable literals; only the ATTR_ aliases are final.
 */
package com.belrorix.camerakit.support.widget.carousel;

public final class CarouselResources {
  private CarouselResources() { }

  /**
   * attrSlot7 = 0x7f040501 is the same id as the camera layout module's attrSlot6; the other
   * values appear only in this holder.
   */
  public static final class Attr {
    public static int attrSlot1 = 0x7f04023c;

    public static int attrSlot2 = 0x7f04023e;

    public static int attrSlot3 = 0x7f04023f;

    public static int attrSlot4 = 0x7f04033e;

    public static int attrSlot5 = 0x7f04034c;

    public static int attrSlot6 = 0x7f040355;

    public static int attrSlot7 = 0x7f040501;

    private Attr() {
    }
  }

  public static final class Color2 {
    public static int colorSlot1 = 0x7f060084;

    public static int colorSlot2 = 0x7f060085;

    private Color2() {
    }
  }

  /**
   * dimenSlot1 = 0x7f0700ca repeats the camera layout module's dimenSlot9. The rest run upward
   * from 0x7f0700cb with one gap at 0x7f0700cc.
   */
  public static final class Dimen {
    public static int dimenSlot1 = 0x7f0700ca;

    public static int dimenSlot2 = 0x7f0700cb;

    public static int dimenSlot3 = 0x7f0700cd;

    public static int dimenSlot4 = 0x7f0700ce;

    public static int dimenSlot5 = 0x7f0700cf;

    public static int dimenSlot6 = 0x7f0700d0;

    public static int dimenSlot7 = 0x7f0700d1;

    public static int dimenSlot8 = 0x7f0700d2;

    private Dimen() {
    }
  }

  public static final class Drawable2 {
    public static int drawableSlot1 = 0x7f0800c5;

    public static int drawableSlot2 = 0x7f0800cf;

    public static int drawableSlot3 = 0x7f0800d0;

    public static int drawableSlot4 = 0x7f0800d1;

    private Drawable2() {
    }
  }

  public static final class Id {
    public static int idSlot1 = 0x7f0a01ae;

    public static int idSlot2 = 0x7f0a01af;

    public static int idSlot3 = 0x7f0a01b0;

    public static int idSlot4 = 0x7f0a01b2;

    public static int idSlot5 = 0x7f0a01b3;

    public static int idSlot6 = 0x7f0a01b4;

    public static int idSlot7 = 0x7f0a01b5;

    private Id() {
    }
  }

  public static final class Layout2 {
    public static int layoutSlot1 = 0x7f0d0043;

    public static int layoutSlot2 = 0x7f0d0044;

    public static int layoutSlot3 = 0x7f0d0045;

    public static int layoutSlot4 = 0x7f0d0046;

    private Layout2() {
    }
  }

  public static final class StringRes {
    public static int stringSlot1 = 0x7f130099;

    public static int stringSlot2 = 0x7f1300a0;

    public static int stringSlot3 = 0x7f1300a1;

    private StringRes() {
    }
  }

  // Attribute arrays and the positions of their entries.
  public static final class Styleable {
    /**
     * Positions into the attrsGroup arrays, each valid only below that array's length: index3 = 3
     * fits only attrsGroup2 (four entries, positions 0 to 3), while index4 = 1 fits attrsGroup2 or
     * attrsGroup3.
     */
    public static int index1 = 1;

    public static int index2 = 2;

    public static int index3 = 3;

    public static int index4 = 1;

    /**
     * Position 0 is the only one attrsGroup1 has, since that array holds a single id.
     */
    public static int indexBlank1 = 0;

    public static int indexBlank2 = 0;

    public static int indexBlank3 = 0;

    public static int[] attrsGroup1 = {
        0x7f04033e
    };

    public static int[] attrsGroup2 = {
        0x7f04023e, 0x7f04023f, 0x7f04034c, 0x7f040355
    };

    /**
     * Pairs 0x7f04023c with 0x7f040501. As in the other arrays, entries are literal Attr values in
     * ascending order, so Attr changes must be repeated here.
     */
    public static int[] attrsGroup3 = {
        0x7f04023c, 0x7f040501
    };

    /**
     * The list view's own attributes, by the names it reads them.
     */
    public static final int ATTR_CENTERED = com.belrorix.camerakit.support.widget.R.styleable.LensesCarouselListView_carousel_centered;

    /**
     * Final like ATTR_CENTERED and the two below, unlike the index fields above, so no class can
     * reassign it; its value comes from the widget package's R.styleable.
     */
    public static final int ATTR_ITEM_SPACING_DISABLED = com.belrorix.camerakit.support.widget.R.styleable.LensesCarouselListView_carousel_item_spacing_disabled;

    public static final int ATTR_SIDE_PADDING = com.belrorix.camerakit.support.widget.R.styleable.LensesCarouselListView_carousel_side_padding;

    public static final int ATTR_ITEM_SPACING = com.belrorix.camerakit.support.widget.R.styleable.LensesCarouselListView_carousel_item_spacing;

    private Styleable() {
    }
  }
}
