package io.elvovel.groupstreaming.ui.requests;

/**
 * Callback for actions taken on co-publish requests.
 */
public interface RequestListActionCallback {
    /**
     * Reports an accept or decline decision on the co-publish request from the given user.
     */
    void copublishRequestAction(boolean isAccepted, String userIdentifier);
}
