package com.belrorix.camerakit.internal;

public final class RemoteApiSpecsMessage extends Base2 {

  public static final int REMOTE_API_SPECS_FIELD_NUMBER = 1;
  private static final RemoteApiSpecsMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private RepeatedList remoteApiSpecs_;

  static {
    RemoteApiSpecsMessage remoteApiSpecsMessage = new RemoteApiSpecsMessage();
    DEFAULT_INSTANCE = remoteApiSpecsMessage;
    Base2.registerDefaultInstance(RemoteApiSpecsMessage.class, remoteApiSpecsMessage);
  }

  public RemoteApiSpecsMessage() {
    RepeatedArrayList emptyList = RepeatedArrayList.EMPTY;
    this.remoteApiSpecs_ = emptyList;
  }

  public static RemoteApiSpecsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RemoteApiSpecsMessage getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(xe1 methodToInvoke) {
    Object newInstance;
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new RemoteApiSpecsMessage();

      case NEW_BUILDER:
        newInstance = new RemoteApiSpecsBuilder();
        return newInstance;

      case BUILD_MESSAGE_INFO:
        Object[] objArr = {"remoteApiSpecs_", RemoteApiSpec.class};
        RemoteApiSpecsMessage remoteApiSpecsMessage = DEFAULT_INSTANCE;
        return new MessageInfoSchema(remoteApiSpecsMessage, "", objArr);

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case GET_PARSER:
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (RemoteApiSpecsMessage.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              newInstance = new GeneratedParser(DEFAULT_INSTANCE);
              PARSER = (MessageParser) newInstance;
              return newInstance;
            }
          }
        }
        return messageParser;

      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;

      case SET_MEMOIZED_IS_INITIALIZED:
        return null;

      default:
        throw new UnsupportedOperationException();
    }
  }

  public final RepeatedList getRemoteApiSpecs() {
    return this.remoteApiSpecs_;
  }
}
