// Stand-in for OneSignal's OneSignal (OneSignal is not served; its push service is on the
// internet). No push subscription is made here, so no permission change is ever reported
// through it and an observer is not kept.
package com.onesignal;

public final class OneSignal {
    private OneSignal() {
    }

    public static void addPermissionObserver(OSPermissionObserver observer) {
    }
}
