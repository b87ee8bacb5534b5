package io.elvovel.groupstreaming.ui.utils;

/**
 * Enum for all different types of messages in a stream's channel, such as heart messages, gift messages and copublish request messages.
 **/
public enum MessageTypeEnum {
    /**
     * Normal message message type enum.
     */
    NormalMessage(0),
    /**
     * Heart message message type enum.
     */
    HeartMessage(1),
    /**
     * Gift message message type enum.
     */
    GiftMessage(2),
    /**
     * Removed message message type enum.
     */
    RemovedMessage(3),
    /**
     * Presence message message type enum.
     */
    PresenceMessage(4),
    /**
     * Copublish requests message message type enum.
     */
    CopublishRequestMessage(5),
    /**
     * Copublish requests accepted message message type enum.
     */
    CopublishRequestAcceptedMessage(6),
    /**
     * Copublish requests actions message message type enum.
     */
    CopublishRequestActionMessage(7);

    /**
     * Each constant's int code is set explicitly, not taken from ordinal(). Reordering the
     * constants keeps the codes, but a code must never be changed or reused.
     */
    private final int value;

    MessageTypeEnum(int value) {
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
