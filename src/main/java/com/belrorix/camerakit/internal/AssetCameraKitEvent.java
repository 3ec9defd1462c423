/*
 * A protobuf-lite message that holds a nested CameraKitEventBase under tag 1 and an asset id
 * string under tag 3. The static setters write the fields directly. The getters return the stored
 * values, and the nested message falls back to its default instance when unset. The protobuf
 * runtime creates instances, builders, the schema and the parser through dynamicMethod. One
 * default instance, created in the static block, is registered with GeneratedMessageLite and also
 * backs the lazily built parser.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

// 定义了一个名为AssetCameraKitEvent的类，继承自GeneratedMessageBase
public final class AssetCameraKitEvent extends GeneratedMessageLite {

  // 定义了CAMERA_KIT_EVENT_BASE_FIELD_NUMBER和ASSET_ID_FIELD_NUMBER常量
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  /**
   * Wire tag for the asset id string; the class declares only tags 1 and 3.
   */
  public static final int ASSET_ID_FIELD_NUMBER = 3;

  /**
   * Stays null until it is set; getCameraKitEventBase substitutes CameraKitEventBase's default
   * instance for null.
   */
  private CameraKitEventBase cameraKitEventBase_;

  /**
   * Starts out non-null, so getAssetId returns a String even before any set.
   */
  private String assetId_ = "";

  /**
   * 设置cameraKitEventBase_字段。
   *
   * @param event 要设置的AssetCameraKitEvent实例
   * @param value cameraKitEventBase_的新值
   */
  public static void setCameraKitEventBase(AssetCameraKitEvent event, CameraKitEventBase value) {
    // No null check here, so passing null makes readers see the default nested message again.
    event.cameraKitEventBase_ = value;
  }

  /**
   * 设置assetId_字段。
   *
   * @param event 要设置的AssetCameraKitEvent实例
   * @param value assetId_的新值
   */
  public static void setAssetId(AssetCameraKitEvent event, String value) {
    // The getClass call throws NullPointerException on a null value before anything is stored, so
    // assetId_ is never set to null through this method.
    value.getClass();
    event.assetId_ = value;
  }

  public static AssetCameraKitEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AssetCameraKitEvent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AssetCameraKitEventBuilder newBuilder() {
    // newBuilderForType on the default instance reaches dynamicMethod with NEW_BUILDER, which is
    // why the cast to AssetCameraKitEventBuilder holds.
    return (AssetCameraKitEventBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  // 根据指定的方法类型动态调用方法
  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // The protobuf-lite runtime calls this for each operation it needs; any operation not listed
    // throws UnsupportedOperationException.
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new AssetCameraKitEvent();
      case NEW_BUILDER:
        return new AssetCameraKitEventBuilder();
      case BUILD_MESSAGE_INFO:
        {
          // The runtime looks these names up as fields of this class, so renaming either field
          // breaks building the message schema.
          Object[] objects =
              new Object[] {
                "cameraKitEventBase_",
                "assetId_",
              };
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Double-checked locking: the volatile PARSER is read once without a lock and then read
          // again under the class lock, so threads that race here still create only one parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (AssetCameraKitEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Returning 1 treats the message as initialized without any check, so the matching set
        // request has nothing to store and returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final String getAssetId() {
    return assetId_;
  }

  // 返回cameraKitEventBase_字段的值，如果为null，则返回默认值
  public final CameraKitEventBase getCameraKitEventBase() {
    CameraKitEventBase cameraKitEventBase = cameraKitEventBase_;
    if (cameraKitEventBase == null) {
      cameraKitEventBase = CameraKitEventBase.getDefaultInstance();
    }
    return cameraKitEventBase;
  }

  // 定义了私有的静态字段DEFAULT_INSTANCE和PARSER
  private static final AssetCameraKitEvent DEFAULT_INSTANCE;

  private static volatile Parser PARSER;

  // 在静态初始化块中初始化DEFAULT_INSTANCE
  static {
    // Static initialization creates and registers DEFAULT_INSTANCE before any static accessor can
    // return it.
    AssetCameraKitEvent assetCameraKitEvent = new AssetCameraKitEvent();
    DEFAULT_INSTANCE = assetCameraKitEvent;
    GeneratedMessageLite.registerDefaultInstance(AssetCameraKitEvent.class, assetCameraKitEvent);
  }
}
