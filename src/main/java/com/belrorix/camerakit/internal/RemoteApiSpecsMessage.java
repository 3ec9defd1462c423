/*
 * Protobuf-lite message with one repeated field, field number 1, holding RemoteApiSpec entries.
 * The static block creates a single default instance and registers it with the runtime.
 * dynamicMethod answers the runtime's requests for new instances, builders, message info, the
 * default instance and a parser that is created lazily.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class RemoteApiSpecsMessage extends GeneratedMessageLite {

  public static final int REMOTE_API_SPECS_FIELD_NUMBER = 1;
  private static final RemoteApiSpecsMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  /**
   * Starts as the shared empty protobuf list. getRemoteApiSpecs returns this list itself.
   */
  private Internal.ProtobufList remoteApiSpecs_;

  static {
    RemoteApiSpecsMessage remoteApiSpecsMessage = new RemoteApiSpecsMessage();
    DEFAULT_INSTANCE = remoteApiSpecsMessage;
    GeneratedMessageLite.registerDefaultInstance(RemoteApiSpecsMessage.class, remoteApiSpecsMessage);
  }

  public RemoteApiSpecsMessage() {
    Internal.ProtobufList emptyList = GeneratedMessageLite.emptyProtobufList();
    this.remoteApiSpecs_ = emptyList;
  }

  public static RemoteApiSpecsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same instance as getDefaultInstance.
   */
  public static RemoteApiSpecsMessage getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    Object newInstance;
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new RemoteApiSpecsMessage();

      case NEW_BUILDER:
        newInstance = new RemoteApiSpecsBuilder();
        return newInstance;

      case BUILD_MESSAGE_INFO:
        // Names the Java field that backs the repeated field and the class of its elements.
        Object[] objArr = {"remoteApiSpecs_", RemoteApiSpec.class};
        return newMessageInfo(DEFAULT_INSTANCE, "", objArr);

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case GET_PARSER:
        Parser messageParser = PARSER;
        // Double-checked locking. Because PARSER is volatile, a parser published under the class
        // lock is visible to all threads, and at most one parser is created.
        if (messageParser == null) {
          synchronized (RemoteApiSpecsMessage.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              newInstance = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = (Parser) newInstance;
              return newInstance;
            }
          }
        }
        return messageParser;

      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, with the value 1.
        return (byte) 1;

      case SET_MEMOIZED_IS_INITIALIZED:
        // The set request is accepted and nothing is stored.
        return null;

      default:
        // Any other MethodToInvoke value throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
  }

  public final Internal.ProtobufList getRemoteApiSpecs() {
    return this.remoteApiSpecs_;
  }
}
