/*
 * List interface extended with copy, per-item access, listener and plain-list conversion
 * operations.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public interface MessageList extends List {
  MessageList immutableCopy();

  Object getItem(int i);

  void addListener(MessageListListener listener);

  List toList();
}
