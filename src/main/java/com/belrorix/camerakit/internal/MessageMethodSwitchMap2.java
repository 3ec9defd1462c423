package com.belrorix.camerakit.internal;

public abstract class MessageMethodSwitchMap2 {
  public static final int[] SWITCH_MAP = new int[MessageMethod.values().length];

  static {
    try {
      SWITCH_MAP[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MessageMethod.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MessageMethod.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }

}
