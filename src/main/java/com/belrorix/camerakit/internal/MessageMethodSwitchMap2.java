/*
 * Maps protobuf lite MethodToInvoke ordinals to case numbers 1 to 7 for switches over that enum.
 * The array is sized from the enum at class load, and each slot is filled in its own try block. A
 * constant missing at runtime therefore leaves its slot at 0 instead of failing class
 * initialization.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MessageMethodSwitchMap2 {
  public static final int[] SWITCH_MAP = new int[MethodToInvoke.values().length];

  static {
    try {
      SWITCH_MAP[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }

}
