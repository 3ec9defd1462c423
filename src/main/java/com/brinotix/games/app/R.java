package com.brinotix.games.app;

public final class R {
  public static final class bool {
    public static int res_0x7f050002 = 2131034114;

    private bool() {}
  }

  public static final class color {
    public static int res_0x7f060021 = 2131099681;

    public static int res_0x7f06005c = 2131099740;

    public static int res_0x7f0600a3 = 2131099811;

    public static int res_0x7f06011c = 2131099932;

    public static int res_0x7f060123 = 2131099939;

    public static int res_0x7f060124 = 2131099940;

    public static int res_0x7f06038e = 2131100558;

    private color() {}
  }

  public static final class drawable {
    public static int res_0x7f080248 = 2131231304;

    public static int res_0x7f080249 = 2131231305;

    public static int res_0x7f08030a = 2131231498;

    private drawable() {}
  }

  public static final class id {
    public static int res_0x7f0a0571 = 2131363185;

    private id() {}
  }

  public static final class layout {
    public static int res_0x7f0d0052 = 2131558482;

    private layout() {}
  }

  public static final class raw {
    public static int res_0x7f100000 = 2131755008;

    public static int res_0x7f100001 = 2131755009;

    public static int res_0x7f100002 = 2131755010;

    private raw() {}
  }

  public static final class string {
    public static int res_0x7f13002e = 2131951662;

    public static int res_0x7f13007c = 2131951740;

    public static int res_0x7f13007d = 2131951741;

    public static int res_0x7f13007e = 2131951742;

    public static int res_0x7f13007f = 2131951743;

    public static int res_0x7f130080 = 2131951744;

    public static int res_0x7f1300ea = 2131951850;

    public static int res_0x7f130142 = 2131951938;

    public static int res_0x7f1301cb = 2131952075;

    public static int res_0x7f1301d0 = 2131952080;

    public static int res_0x7f1301d2 = 2131952082;

    public static int res_0x7f1301d3 = 2131952083;

    public static int res_0x7f1301d6 = 2131952086;

    public static int res_0x7f1301d7 = 2131952087;

    public static int res_0x7f1301d8 = 2131952088;

    public static int res_0x7f1301d9 = 2131952089;

    public static int res_0x7f130262 = 2131952226;

    public static int res_0x7f130333 = 2131952435;

    public static int res_0x7f130347 = 2131952455;

    public static int res_0x7f130348 = 2131952456;

    public static int res_0x7f130349 = 2131952457;

    public static int res_0x7f13034a = 2131952458;

    private string() {}
  }

  public static final class style {
    public static int res_0x7f14000b = 2132017163;

    public static int res_0x7f14000c = 2132017164;

    public static int res_0x7f14000d = 2132017165;

    public static int res_0x7f140013 = 2132017171;

    public static int res_0x7f140014 = 2132017172;

    public static int res_0x7f140015 = 2132017173;

    public static int res_0x7f14019d = 2132017565;

    private style() {}
  }

  public static final class xml {
    public static int res_0x7f170002 = 2132213762;

    public static int res_0x7f170004 = 2132213764;

    private xml() {}
  }

  private R() {}
}
