// Stand-in for OneSignal's OSPermissionObserver (OneSignal is not served).
package com.onesignal;

public interface OSPermissionObserver {
    void onOSPermissionChanged(OSPermissionStateChanges stateChanges);
}
