package io.elvovel.gs.managers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners registered for one kind of event. Events come on the connection's thread; a
 * listener may be added or removed meanwhile.
 *
 * @param <L> the listener type
 */
public class ListenerManager<L> {

  private final List<L> listeners = new CopyOnWriteArrayList<>();

  public void addListener(L listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeListener(L listener) {
    listeners.remove(listener);
  }

  protected List<L> getListeners() {
    return listeners;
  }
}
