/*
 * Supplies UIThread objects to Dagger: create returns the one shared factory, while each get or
 * newUIThread call builds a fresh UIThread.
 */
package com.ixdevia.executor;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return newUIThread();
  }

  public static UIThread_Factory create() {
    return INSTANCE;
  }

  public static UIThread newUIThread() {
    return new UIThread();
  }
}
