package io.elvovel.gs.events.message;

/**
 * Told when a message is sent or deleted in a stream.
 */
public interface MessageEventListener {

  void onMessageSent(MessageAddEvent event);

  void onMessageRemoved(MessageRemoveEvent event);
}
