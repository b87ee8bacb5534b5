package io.elvovel.groupstreaming.ui.utils;

/**
 * Type of dialog enum used for showing messages to users on stream channel listener: such as their being kicked out of the stream or the stream ending.
 */
public enum StreamDialogEnum {
    /**
     * Kicked out stream dialog enum.
     */
    KickedOut(0),
    /**
     * Stream offline stream dialog enum.
     */
    StreamOffline(1);

    /**
     * StreamDialog compares this code with its dialogType argument, so each code must stay distinct.
     */
    private final int value;

    StreamDialogEnum(int value) {
        this.value = value;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final int getValue() {
        return value;
    }
}
