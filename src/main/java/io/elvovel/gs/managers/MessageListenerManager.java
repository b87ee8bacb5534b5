/*
 * Passes each message event to every registered listener, a sent message to onMessageSent and a
 * deleted one to onMessageRemoved, in registration order on the caller's thread.
 */
package io.elvovel.gs.managers;

import io.elvovel.gs.events.message.MessageAddEvent;
import io.elvovel.gs.events.message.MessageRemoveEvent;
import io.elvovel.gs.events.message.MessageEventListener;

/**
 * The listeners registered for the message events; announce tells each of them.
 */
public class MessageListenerManager extends ListenerManager<MessageEventListener> {

  public void announce(MessageAddEvent event) {
    for (MessageEventListener listener : getListeners()) {
      listener.onMessageSent(event);
    }
  }

  public void announce(MessageRemoveEvent event) {
    for (MessageEventListener listener : getListeners()) {
      listener.onMessageRemoved(event);
    }
  }
}
