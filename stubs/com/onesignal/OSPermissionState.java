// Stand-in for OneSignal's OSPermissionState (OneSignal is not served): whether notifications
// are allowed.
package com.onesignal;

public final class OSPermissionState {
    private final boolean notificationsEnabled;

    OSPermissionState(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean areNotificationsEnabled() {
        return notificationsEnabled;
    }

    @Override
    public String toString() {
        return "{areNotificationsEnabled=" + notificationsEnabled + "}";
    }
}
