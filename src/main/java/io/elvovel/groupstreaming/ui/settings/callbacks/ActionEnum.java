/*
 * Names two toggle actions, each carrying a fixed int code (0 and 1) read through getValue.
 */
package io.elvovel.groupstreaming.ui.settings.callbacks;

public enum ActionEnum {

  ChatMessagesVisibilityToggleAction(0), ControlButtonsVisibilityToggleAction(1);

  private final int value;

  private ActionEnum(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
